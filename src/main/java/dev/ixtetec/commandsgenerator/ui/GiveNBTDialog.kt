/*
 * Edits the NBT of one item: the item id, a display name, lore lines and enchantments. Depending
 * on the id, it also edits a skull owner or an item frame's content and flags. Each part is kept
 * in its own Compose state. Small editor dialogs (item chooser, text editor, enchantment editor,
 * drop item dialog) are composed beside the main one and write back into those states through
 * setter lambdas. Confirm passes every state to NbtSaveAction; cancel goes through
 * NbtCancelAction. DialogEditMinecraftText is the shared editor for the name and each lore line.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ixtetec.commandsgenerator.CGViewModel
import dev.ixtetec.commandsgenerator.DialogEditEnchantment
import dev.ixtetec.commandsgenerator.R
import dev.ixtetec.commandsgenerator.data.DropItem
import dev.ixtetec.commandsgenerator.data.EnchantmentInMinecraft
import dev.ixtetec.commandsgenerator.data.TextInMinecraft

/**
 * NBT data of a given item: display name, lore, enchantments, the skull owner of a player head and
 * the contents of an item frame. Confirm hands back the item and the NBT compound built by
 * NbtSaveAction; cancel hands back the item and "".
 */
@Composable
fun GiveNBTDialog(
    showDialog: Boolean,
    setShowDialog: (Boolean) -> Unit,
    pItem: String,
    returnData: (String, String) -> Unit
) {
    // The item can be changed in the dialog; a new pItem from the caller seeds it again.
    val nChosenItem = remember(pItem) { mutableStateOf(pItem) }
    // Unlike nChosenItem, these states have no key and sit outside the showDialog check. Name,
    // lore, enchantments and frame data therefore survive closing, reopening and a new pItem, as
    // long as this composable stays in its caller's composition.
    val nNameText = remember { mutableStateOf(TextInMinecraft()) }
    val nLoreArray = remember { mutableStateOf(listOf<TextInMinecraft>()) }
    val nSkullOwnerText = remember { mutableStateOf("") }
    val nEnchantmentsArray = remember { mutableStateOf(listOf<EnchantmentInMinecraft>()) }
    val nFrameItemDropItem = remember { mutableStateOf(DropItem()) }
    val nFrameInvisible = remember { mutableStateOf(false) }
    val nFrameFixed = remember { mutableStateOf(false) }

    // Open flags for the five inner dialogs, destructured into value and setter. Each setter goes
    // both to the button that opens its dialog and to the dialog itself.
    val (nChooseItemDialog, setChooseItemDialog) = remember { mutableStateOf(false) }
    val (nEditItemName, setEditItemName) = remember { mutableStateOf(false) }
    val (nAddLoreItemName, setAddLoreItemName) = remember { mutableStateOf(false) }
    val (nAdEnchantmentItemName, setAdEnchantmentItemName) = remember { mutableStateOf(false) }
    val (nShowAddDropItemDialog, setShowAddDropItemDialog) = remember { mutableStateOf(false) }

    // The inner dialogs are composed only while this one is shown, so the item frame's drop item
    // dialog (which holds a GiveNBTDialog of its own) is not composed in an endless chain.
    if (showDialog) {
        // NbtSaveAction receives the item as a value read during composition, so the handler is
        // rebuilt with the new id whenever the item changes. The other parts go in as states and
        // are read when the button is clicked.
        CGAlertDialog(
            confirmButton = {
                Button(
                    onClick = NbtSaveAction(
                        returnData, nChosenItem.value, setShowDialog, nNameText, nLoreArray,
                        nSkullOwnerText, nEnchantmentsArray, nFrameItemDropItem, nFrameInvisible, nFrameFixed
                    )
                ) {
                    with(NbtConfirmLabel) { Content() }
                }
            },
            dismissButton = {
                Button(onClick = NbtCancelAction(returnData, nChosenItem.value, setShowDialog)) {
                    with(NbtCancelLabel) { Content() }
                }
            },
            pContent = {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    OutlinedButton(
                        onClick = OpenChooseItemDialog(setChooseItemDialog),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(4.dp),
                        shape = MaterialTheme.shapes.small
                    ) {
                        ItemTitle(nChosenItem.value.ifEmpty { stringResource(R.string.choose_item) })
                    }

                    Text(text = stringResource(R.string.display_name), style = KBTypography.subtitle2)
                    OutlinedButton(
                        onClick = NbtEditItemNameAction(setEditItemName),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(4.dp),
                        shape = MaterialTheme.shapes.small
                    ) {
                        // Shows only the name's mText, so colour and styles are not previewed. An
                        // empty name falls back to the "empty" string resource.
                        ItemTitle(nNameText.value.mText.ifEmpty { stringResource(R.string.empty) })
                    }

                    // The lore and enchantment states hold read-only lists, so every addition or
                    // removal must assign a new list to the state for these rows to recompose.
                    AddListWithAddButton(
                        pArray = nLoreArray.value,
                        pTitleId = R.string.lore,
                        onClickButton = AddLoreItemNameLambda(setAddLoreItemName),
                        onClickItem = LoreRemoveLambda(setAddLoreItemName, nLoreArray),
                        content = GiveNBTDialogLoreRow(nLoreArray)
                    )

                    // EnchantmentRowLambda builds the row content, which is invoked at once with
                    // the list item's scope and the enchantment.
                    AddListWithAddButton(
                        pArray = nEnchantmentsArray.value,
                        pTitleId = R.string.enchantments,
                        onClickButton = GiveNBTDialogEnableNameAction(setAdEnchantmentItemName),
                        onClickItem = RemoveEnchantmentAction(setAdEnchantmentItemName, nEnchantmentsArray),
                        content = { EnchantmentRowLambda(nEnchantmentsArray)(this, it) }
                    )

                    // A substring check: both "minecraft:player_head" and a bare "player_head"
                    // show the field.
                    if (nChosenItem.value.contains("player_head")) {
                        EditField(R.string.skull_owner, nSkullOwnerText.value, SkullOwnerTextLambda(nSkullOwnerText))
                    }

                    // Also a substring check, so "minecraft:glow_item_frame" shows the frame
                    // controls as well as "minecraft:item_frame".
                    if (nChosenItem.value.contains("item_frame")) {
                        // Shows the frame's current DropItem. The button only opens the drop item
                        // dialog composed at the end, which writes the result back.
                        AddItemToSlot(
                            R.string.frame_item, nFrameItemDropItem.value,
                            onClick = ShowAddDropItemDialogLambda(setShowAddDropItemDialog)
                        )
                        CheckboxWithText(
                            pTextRes = R.string.frame_invisible, pInitValue = nFrameInvisible.value,
                            pItemStateChange = FrameInvisibleLambda(nFrameInvisible)
                        )
                        CheckboxWithText(
                            pTextRes = R.string.frame_fixed, pInitValue = nFrameFixed.value,
                            pItemStateChange = FrameFixedLambda(nFrameFixed)
                        )
                    }
                }
            },
            pTitle = R.string.item_nbt
        )

        // A choice here writes nChosenItem. It stays until the caller passes a different pItem,
        // which replaces it because that state is keyed on pItem.
        DialogChooseItemFromListWithSearch(
            nMinecraftItems, R.string.item, nChooseItemDialog, setChooseItemDialog,
            ItemSearchMatcher, ChosenItemSetter(nChosenItem), ItemTitle
        )

        DialogEditMinecraftText(nEditItemName, setEditItemName, NameTextSetLambda(nNameText))

        DialogEditMinecraftText(nAddLoreItemName, setAddLoreItemName, LoreAddLambda(nLoreArray))

        // A new default EnchantmentInMinecraft is passed as the starting value every time this
        // composes. The editor's result is handed to EnchantmentAddLambda.
        DialogEditEnchantment(
            EnchantmentInMinecraft(), nAdEnchantmentItemName, setAdEnchantmentItemName,
            EnchantmentAddLambda(nEnchantmentsArray)
        )

        // The slot name is fixed to "item_frame". The returned DropItem goes into
        // nFrameItemDropItem through DropItemSlotLambda.
        DialogAddDropItem(
            "item_frame", nShowAddDropItemDialog, setShowAddDropItemDialog,
            DropItemSlotLambda(nFrameItemDropItem)
        )
    }
}

/**
 * Text with colour and styles for a display name or a lore line; the state lives only while the
 * dialog is shown, so every opening starts empty.
 */
@Composable
private fun DialogEditMinecraftText(
    showDialog: Boolean,
    setShowDialog: (Boolean) -> Unit,
    returnText: (TextInMinecraft) -> Unit
) {
    if (showDialog) {
        // Index 0 is the custom hex colour, the others are CGViewModel.nTextColors in order.
        val nColorsList = listOf(stringResource(R.string.hex_color)) + CGViewModel.nTextColors
        // Starts on white, at its position in CGViewModel.nTextColors plus one because the hex
        // entry sits at 0. indexOf gives -1 if that list has no "white".
        val nColor = remember { mutableStateOf(nColorsList.indexOf("white")) }
        val nColorText = remember { mutableStateOf("") }
        val nHexColor = remember { mutableStateOf("") }
        val nColorExpanded = remember { mutableStateOf(false) }
        val nDisplayName = remember { mutableStateOf("") }
        val nDisplayNameBold = remember { mutableStateOf(false) }
        val nDisplayNameItaly = remember { mutableStateOf(false) }
        val nDisplayNameUnderlined = remember { mutableStateOf(false) }
        val nDisplayNameObfuscated = remember { mutableStateOf(false) }
        val nDisplayNameStrikethrough = remember { mutableStateOf(false) }

        // Every state goes to EditMinecraftTextConfirm, which produces the returned
        // TextInMinecraft. The hex text is passed even when a named colour is chosen.
        CGAlertDialog(
            confirmButton = {
                Button(
                    onClick = EditMinecraftTextConfirm(
                        returnText, setShowDialog, nColor, nColorText, nHexColor, nDisplayName,
                        nDisplayNameBold, nDisplayNameItaly, nDisplayNameUnderlined,
                        nDisplayNameObfuscated, nDisplayNameStrikethrough
                    ),
                    content = { EditMinecraftTextConfirmLabel(this) }
                )
            },
            dismissButton = {
                Button(onClick = EditMinecraftTextDismiss(setShowDialog), content = { EditMinecraftTextCancelLabel(this) })
            },
            pContent = {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    EditField(R.string.text_hint, nDisplayName.value, EditMinecraftTextNameChange(nDisplayName))

                    Box {
                        // ColorDropdownButton returns a composable lambda that is invoked here at
                        // once. The button and ColorMenuItems get the same expanded flag and
                        // selected index, which ties the menu to the button.
                        ColorDropdownButton(nColorExpanded, nColorsList, nColor)()
                        DropdownMenu(
                            expanded = nColorExpanded.value,
                            onDismissRequest = ColorExpandedCloser(nColorExpanded)
                        ) {
                            with(ColorMenuItems(nColorsList, nColor, nColorExpanded)) { invoke() }
                        }
                    }

                    // The hex field appears only for index 0. Picking a named colour hides it but
                    // keeps the typed text in nHexColor.
                    if (nColor.value == 0) {
                        EditField(R.string.hex_color_hint, nHexColor.value, EditMinecraftTextHexChange(nHexColor))
                    }

                    // No pInitValue is passed here, so each box starts from CheckboxWithText's
                    // default rather than from its state.
                    CheckboxWithText(pTextRes = R.string.bold, pItemStateChange = DisplayNameBoldSetter(nDisplayNameBold))
                    CheckboxWithText(pTextRes = R.string.italic, pItemStateChange = DisplayNameItalicSetter(nDisplayNameItaly))
                    CheckboxWithText(pTextRes = R.string.underlined, pItemStateChange = DisplayNameUnderlinedSetter(nDisplayNameUnderlined))
                    CheckboxWithText(pTextRes = R.string.obfuscated, pItemStateChange = DisplayNameObfuscatedSetter(nDisplayNameObfuscated))
                    CheckboxWithText(pTextRes = R.string.strikethrough, pItemStateChange = DisplayNameStrikethroughSetter(nDisplayNameStrikethrough))
                }
            },
            pTitle = R.string.edit_text
        )
    }
}
