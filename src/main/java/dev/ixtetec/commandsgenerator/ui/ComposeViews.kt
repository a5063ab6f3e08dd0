/*
 * Reusable Compose pieces for the app's forms and lists: a labeled checkbox, slot and list
 * pickers, text fields, buttons, a dropdown, a radio row and a card that shows one command record.
 * Most of them keep no state. They draw the values passed in and report taps or edits through
 * callbacks, so the caller holds the state and must pass changed values back in before the UI
 * updates. CheckboxWithText is the exception, since it keeps its own checked flag. CommandItem
 * reads a CommandData and navigates by adding the record's mId to a Screen route.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import dev.ixtetec.commandsgenerator.R
import dev.ixtetec.commandsgenerator.command.CommandData
import dev.ixtetec.commandsgenerator.data.DropItem
import dev.ixtetec.unli.utils.getStringResource
import dev.ixtetec.unli.utils.millisToHumanView

/**
 * Labeled checkbox in a full-width row. Tapping the row or the box flips a flag that this
 * composable keeps itself, and each change is reported through pItemStateChange.
 */
@Composable
fun CheckboxWithText(
    modifier: Modifier = Modifier,
    @StringRes pTextRes: Int,
    pInitValue: Boolean = false,
    pItemStateChange: (Boolean) -> Unit
) {
    // remember has no key, so pInitValue is read only on first composition. Passing a different
    // pInitValue later does not reset the box, because the local flag stays in charge.
    var checked by remember { mutableStateOf(pInitValue) }

    Row(
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                // The flag is flipped before the callback runs so the caller gets the new value.
                // For example, unchecked becomes checked, which calls pItemStateChange(true).
                checked = !checked
                pItemStateChange(checked)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Takes the new value the Checkbox reports instead of inverting the flag, then reports it
        // the same way the row click does.
        Checkbox(
            checked = checked,
            onCheckedChange = {
                checked = it
                pItemStateChange(checked)
            }
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = stringResource(id = pTextRes))
    }
}

/**
 * Emits a spacer, a title and a button with no wrapping container, so the caller's parent layout
 * decides how they stack. onClick is expected to open a picker for the slot.
 */
@Composable
fun AddItemToSlot(
    @StringRes pTitleId: Int,
    pSlotData: DropItem,
    pTopPadding: Dp = 4.dp,
    onClick: () -> Unit
) {
    Spacer(modifier = Modifier.height(pTopPadding))
    Text(
        text = stringResource(id = pTitleId),
        style = KBTypography.subtitle2
    )
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp),
        shape = MaterialTheme.shapes.small,
        border = ButtonDefaults.outlinedBorder,
        contentPadding = ButtonDefaults.ContentPadding
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty mId means the slot has nothing in it yet, so a localized placeholder is
            // shown instead of a blank button.
            if (pSlotData.mId.isEmpty()) {
                Text(text = stringResource(id = R.string.empty))
            } else {
                Text(text = pSlotData.mId)
            }
        }
    }
}

/**
 * Header row with a title that fills the width and a "+" button, followed by one full-width button
 * per list item. content draws each item inside the button's RowScope, and onClickItem gets the
 * item that was tapped.
 */
@Composable
fun <T> AddListWithAddButton(
    pArray: List<T>,
    pTitleId: Int,
    pTopPadding: Dp = 4.dp,
    onClickButton: () -> Unit,
    onClickItem: (T) -> Unit,
    content: @Composable RowScope.(T) -> Unit
) {
    Spacer(modifier = Modifier.height(pTopPadding))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(pTitleId),
            modifier = Modifier.weight(1.0f),
            style = KBTypography.subtitle2
        )
        OutlinedButton(
            onClick = onClickButton,
            modifier = Modifier.padding(4.dp),
            shape = MaterialTheme.shapes.small,
            border = ButtonDefaults.outlinedBorder,
            contentPadding = ButtonDefaults.ContentPadding
        ) {
            // The "+" label is a literal, so it is not localized.
            Text(text = "+")
        }
    }

    Spacer(modifier = Modifier.height(pTopPadding))

    // With an empty list only the header and spacers are drawn.
    if (pArray.isNotEmpty()) {
        for (item in pArray) {
            OutlinedButton(
                onClick = { onClickItem(item) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp),
                shape = MaterialTheme.shapes.small,
                border = ButtonDefaults.outlinedBorder,
                contentPadding = ButtonDefaults.ContentPadding
            ) {
                content(item)
            }
        }
    }
}

/**
 * Controlled text field: it always shows pInitValue, so typed text only appears if the caller
 * stores what pFieldStateChange receives and passes it back in.
 */
@Composable
fun NumEditField(
    @StringRes pHint: Int = R.string.empty,
    pInitValue: String = "",
    pFieldStateChange: (String) -> Unit
) {
    OutlinedTextField(
        value = pInitValue,
        onValueChange = pFieldStateChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(text = stringResource(pHint)) },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        )
    )
}

/**
 * Same controlled pattern as NumEditField, with the default keyboard.
 */
@Composable
fun EditField(
    @StringRes pHint: Int = R.string.empty,
    pInitValue: String = "",
    pFieldStateChange: (String) -> Unit
) {
    OutlinedTextField(
        value = pInitValue,
        onValueChange = pFieldStateChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(text = stringResource(pHint)) }
    )
}

/**
 * Full-width outlined button with centered body text.
 */
@Composable
fun SimpleButton(
    pText: String,
    pContrastText: Boolean = false,
    onClick: () -> Unit
) {
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.small,
        border = ButtonDefaults.outlinedBorder,
        contentPadding = ButtonDefaults.ContentPadding
    ) {
        Text(
            text = pText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            color = if (pContrastText) {
                contentColorFor(backgroundColor = MaterialTheme.colors.surface)
            } else {
                Color.Unspecified
            },
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * Same as the overload above, but the caller's modifier is applied first and fillMaxWidth is added
 * to it.
 */
@Composable
fun SimpleButton(
    modifier: Modifier = Modifier,
    pText: String,
    pContrastText: Boolean = false,
    onClick: () -> Unit
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.small,
        border = ButtonDefaults.outlinedBorder,
        contentPadding = ButtonDefaults.ContentPadding
    ) {
        Text(
            text = pText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            color = if (pContrastText) {
                contentColorFor(backgroundColor = MaterialTheme.colors.surface)
            } else {
                Color.Unspecified
            },
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * Card for one command: name and parent on top, the command text in a colored box, optional notes,
 * then author and creation time. The whole card is clickable.
 */
@Composable
fun CommandItem(
    pNavController: NavController?,
    pCommandData: CommandData,
    pOnlineItem: Boolean = false
) {
    Box(
        modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .clickable {
                // pOnlineItem picks the online detail screen or the regular one. The route is
                // built as route + "/" + mId, so an mId of "42" gives "<route>/42". A null
                // pNavController makes the tap do nothing.
                if (pOnlineItem) {
                    pNavController?.navigate(Screen.CommandDataOnlineScreen.route + "/" + pCommandData.mId)
                } else {
                    pNavController?.navigate(Screen.CommandDataScreen.route + "/" + pCommandData.mId)
                }
            }
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.surface.copy(alpha = 0.3f)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp)
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = pCommandData.mName,
                        modifier = Modifier
                            .weight(1.0f)
                            .padding(start = 8.dp, bottom = 8.dp),
                        style = MaterialTheme.typography.subtitle1,
                    )

                    Text(
                        text = pCommandData.mCommandParent,
                        modifier = Modifier.padding(end = 8.dp, bottom = 8.dp),
                        color = Color(0xFF6D6D6D)
                    )
                }

                // Derived from colors.isLight so the command box switches to a darker amber with
                // white text in dark themes and a lighter amber with black text otherwise.
                val isDarkTheme = !MaterialTheme.colors.isLight

                Card(
                    modifier = Modifier
                        .padding(4.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp)),
                    shape = RoundedCornerShape(4.dp),
                    backgroundColor = if (isDarkTheme) Color(0xFFB88C20) else Color(0xFFFFCA28),
                    elevation = 4.dp
                ) {
                    Text(
                        text = pCommandData.mCommand,
                        modifier = Modifier.padding(8.dp),
                        color = if (isDarkTheme) Color.White else Color.Black
                    )
                }

                // The notes and the spacer above them are added only when there are notes, so
                // empty notes take no space.
                if (pCommandData.mNotes.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = pCommandData.mNotes,
                        modifier = Modifier
                            .fillMaxWidth()

                            .padding(8.dp)
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Author and date each take half the row through equal weights, and the date
                    // is aligned to the right edge.
                    Text(
                        text = pCommandData.mAuthorName,
                        modifier = Modifier
                            .weight(1.0f)
                            .padding(start = 8.dp, bottom = 8.dp)
                    )

                    Text(
                        text = millisToHumanView(pCommandData.mCreateDate),
                        modifier = Modifier
                            .weight(1.0f)
                            .padding(end = 8.dp, bottom = 8.dp),
                        textAlign = TextAlign.End
                    )
                }
            }
        }
    }
}

/**
 * Titled dropdown with no state of its own. The caller holds the selected index and the expanded
 * flag. onClick, onDismiss and onClickItem only report events, so the caller must set pExpanded to
 * false to close the menu and update pSelectedItem to change the shown choice.
 */
@Composable
fun TextDropDownList(
    @StringRes pTitleId: Int,
    pData: List<String>,
    pSelectedItem: Int = 0,
    pExpanded: Boolean = false,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    onClickItem: (Int, String) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(pTitleId),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            style = KBTypography.subtitle2
        )

        Spacer(modifier = Modifier.height(4.dp))

        OutlinedButton(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            shape = MaterialTheme.shapes.small,
            border = ButtonDefaults.outlinedBorder,
            contentPadding = ButtonDefaults.ContentPadding
        ) {
            // Indexes pData directly, so pSelectedItem must be in range. An empty list with the
            // default index 0 throws IndexOutOfBoundsException.
            Text(pData[pSelectedItem])

            // Declared inside the button's content so the menu is anchored to the button, and
            // DpOffset.Zero opens it with no extra shift.
            DropdownMenu(
                expanded = pExpanded,
                onDismissRequest = onDismiss,
                offset = DpOffset.Zero
            ) {
                // Reports both the position and the text. Picking the second of ["a", "b"] calls
                // onClickItem(1, "b").
                pData.forEachIndexed { index, s ->
                    DropdownMenuItem(onClick = {
                        onClickItem(index, s)
                    }) { Text(s) }
                }
            }
        }
    }
}

/**
 * Radio option row. text is both the value compared with selectedValue and the key passed to
 * getStringResource to get the label shown. Tapping the row or the button reports text through
 * onClickListener.
 */
@Composable
fun RadioButton(
    text: String,
    selectedValue: String,
    onClickListener: (String) -> Unit
) {
    val context = LocalContext.current
    // An option is selected only when its text equals selectedValue exactly, so the caller
    // controls which single option is on.
    val selected = (text == selectedValue)

    // selectable makes the whole row a tap target and marks its selected state, using the same
    // callback as the radio button itself.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(
                selected = selected,
                onClick = { onClickListener(text) }
            )
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This call passes selected and onClick, which do not match the parameters of the function
        // that encloses it, so it goes to the Material RadioButton rather than back into this
        // function.
        RadioButton(
            selected = selected,
            onClick = { onClickListener(text) }
        )
        Text(
            text = context.getStringResource(text),
            modifier = Modifier.padding(start = 16.dp),
            style = MaterialTheme.typography.body1
        )
    }
}
