/*
 * Turns the edit dialog's state into a TextInMinecraft when the user confirms. It first resolves
 * the colour into nColorText, then passes the name, that colour and the five style flags to
 * returnText, and finally hides the dialog. Every input is a MutableState shared with the dialog
 * and is read at click time.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState
import dev.ixtetec.commandsgenerator.CGViewModel
import dev.ixtetec.commandsgenerator.data.TextInMinecraft

internal class EditMinecraftTextConfirm(
    private val returnText: (TextInMinecraft) -> Unit,
    private val setShowDialog: (Boolean) -> Unit,
    private val nColor: MutableState<Int>,
    private val nColorText: MutableState<String>,
    private val nHexColor: MutableState<String>,
    private val nDisplayName: MutableState<String>,
    private val nDisplayNameBold: MutableState<Boolean>,
    private val nDisplayNameItaly: MutableState<Boolean>,
    private val nDisplayNameUnderlined: MutableState<Boolean>,
    private val nDisplayNameObfuscated: MutableState<Boolean>,
    private val nDisplayNameStrikethrough: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Colour index 0 means a custom hex colour, the others map onto the predefined text colours
        if (nColor.value != 0) {
            // The index is shifted by one because 0 is taken by the hex option, so nColor 3 reads
            // nTextColors[2]. An index outside the list throws.
            nColorText.value = CGViewModel.nTextColors[nColor.value - 1]
        } else {
            // A leading # is added to the stored hex text, so FF0000 becomes #FF0000. The text is
            // not validated here.
            nColorText.value = "#${nHexColor.value}"
        }

        returnText(
            TextInMinecraft(
                nDisplayName.value,
                nColorText.value,
                nDisplayNameBold.value,
                nDisplayNameItaly.value,
                nDisplayNameUnderlined.value,
                nDisplayNameObfuscated.value,
                nDisplayNameStrikethrough.value
            )
        )
        // The dialog closes only after returnText has run, so the result is delivered first.
        setShowDialog(false)
    }
}
