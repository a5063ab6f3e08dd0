/*
 * No-argument callback whose invoke does nothing, for slots that require an action.
 */
package dev.ixtetec.commandsgenerator.ui

object ChooseEntitiesEmptyAction : () -> Unit {

    override fun invoke() {
    }
}
