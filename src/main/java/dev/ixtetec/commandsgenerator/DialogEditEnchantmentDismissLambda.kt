package dev.ixtetec.commandsgenerator

/**
 * Closes the dialog by passing false to its visibility setter.
 */
internal class DialogEditEnchantmentDismissLambda(private val setShowDialog: Function1<Boolean, Unit>): Function0<Unit> {
    override operator fun invoke(): Unit {
        setShowDialog.invoke(false)
        return Unit
    }
}
