/*
 * Serializes the dialog's item settings into one NBT compound string, hands it to
 * additionalDataForItem with the item name, then closes the dialog. Each section is appended only
 * when its state is non-empty or switched on, so with nothing set the result is "{}".
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

import dev.ixtetec.commandsgenerator.data.DropItem
import dev.ixtetec.commandsgenerator.data.EnchantmentInMinecraft
import dev.ixtetec.commandsgenerator.data.TextInMinecraft

class NbtSaveAction(
    private val additionalDataForItem: (String, String) -> Unit,
    private val pItemName: String,
    private val setShowDialog: (Boolean) -> Unit,
    private val nNameText: MutableState<TextInMinecraft>,
    private val nLoreArray: MutableState<List<TextInMinecraft>>,
    private val nSkullOwnerText: MutableState<String>,
    private val nEnchantmentsArray: MutableState<List<EnchantmentInMinecraft>>,
    private val nFrameItemDropItem: MutableState<DropItem>,
    private val nFrameInvisible: MutableState<Boolean>,
    private val nFrameFixed: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        var nbtString = "{"

        // The display compound opens when either a name or lore exists; a name that still has
        // default data adds nothing on its own.
        if (nNameText.value.isHasNoDefaultData() || nLoreArray.value.isNotEmpty()) {
            nbtString += "display:{"

            if (nNameText.value.isHasNoDefaultData()) {
                nbtString += "Name:${nNameText.value.toJsonString()}"
            }

            if (nLoreArray.value.isNotEmpty()) {
                // A comma is added only when the text does not end on an opening brace, so the
                // first entry in any compound gets no leading separator.
                if (!nbtString.endsWith("{")) nbtString += ", "
                nbtString += "Lore:["
                // joinToString separates the lore entries with its default comma and space.
                nbtString += nLoreArray.value.map { it.toJsonString() }.joinToString()
                nbtString += "]"
            }

            nbtString += "}"
        }

        if (nSkullOwnerText.value.isNotEmpty()) {
            if (!nbtString.endsWith("{")) nbtString += ", "
            nbtString += "SkullOwner:\"${nSkullOwnerText.value}\""
        }

        if (nEnchantmentsArray.value.isNotEmpty()) {
            if (!nbtString.endsWith("{")) nbtString += ", "
            nbtString += "Enchantments:["
            nbtString += nEnchantmentsArray.value.map { it.toJsonString() }.joinToString()
            nbtString += "]"
        }

        // Example: a name, skull owner abc and fixed true give {display:{Name:...},
        // SkullOwner:"abc", EntityTag:{Fixed:1}}.
        if (nFrameItemDropItem.value.mId.isNotEmpty() || nFrameInvisible.value || nFrameFixed.value) {
            if (!nbtString.endsWith("{")) nbtString += ", "
            nbtString += "EntityTag:{"

            if (nFrameItemDropItem.value.mId.isNotEmpty()) {
                nbtString += "Item:${nFrameItemDropItem.value.toJsonString()}"
            }

            if (nFrameInvisible.value) {
                if (!nbtString.endsWith("{")) nbtString += ", "
                nbtString += "Invisible:1"
            }

            if (nFrameFixed.value) {
                if (!nbtString.endsWith("{")) nbtString += ", "
                nbtString += "Fixed:1"
            }

            nbtString += "}"
        }

        nbtString += "}"

        additionalDataForItem(pItemName, nbtString)
        setShowDialog(false)
    }
}
