package dev.ixtetec.commandsgenerator.ui

import kotlin.jvm.internal.Lambda

/**
 * Click handler that only opens the add-passenger dialog.
 */
internal class SummonNbtShowAddPassengerClick(
    private val setShowAddPassengerDialog: Function1<Boolean, Unit>,
) : Lambda<Unit>(0), Function0<Unit> {
    public operator override fun invoke() {
        setShowAddPassengerDialog.invoke(true)
    }
}
