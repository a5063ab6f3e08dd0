/*
 * Callback that appends an enchantment to a list held in Compose state.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState
import dev.ixtetec.commandsgenerator.data.EnchantmentInMinecraft

internal class EnchantmentAddLambda(
    private val nEnchantmentsArray: MutableState<List<EnchantmentInMinecraft>>
) :
    (EnchantmentInMinecraft) -> Unit {
    override fun invoke(enchantment: EnchantmentInMinecraft) {
        // Assigns a new list rather than changing the old one, so the state records a write.
        nEnchantmentsArray.value =
            nEnchantmentsArray.value + enchantment
    }

}
