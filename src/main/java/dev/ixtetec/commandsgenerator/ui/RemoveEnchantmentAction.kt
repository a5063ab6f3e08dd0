/*
 * Removes the first matching enchantment by assigning a new list to the state, then passes true to
 * setAdEnchantmentItemName.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

import dev.ixtetec.commandsgenerator.data.EnchantmentInMinecraft

class RemoveEnchantmentAction(
    private val setAdEnchantmentItemName: (Boolean) -> Unit,
    private val nEnchantmentsArray: MutableState<List<EnchantmentInMinecraft>>
) : (EnchantmentInMinecraft) -> Unit {
    override fun invoke(enchantment: EnchantmentInMinecraft) {
        nEnchantmentsArray.value = nEnchantmentsArray.value - enchantment
        setAdEnchantmentItemName(true)
    }
}
