/*
 * Stateless action that does nothing when invoked, for callbacks needing no effect.
 */
package dev.ixtetec.commandsgenerator.ui

object AdditionalDataNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
