/*
 * Singleton callback that takes no arguments and whose invoke has an empty body.
 */
package dev.ixtetec.commandsgenerator

internal object DialogEditEnchantmentEmptyLambda : () -> Unit {
    override operator fun invoke() {
    }
}
