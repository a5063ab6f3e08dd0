/*
 * Callback that replaces the name text held in Compose state with the value it receives.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState
import dev.ixtetec.commandsgenerator.data.TextInMinecraft

internal class NameTextSetLambda(private val nNameText: MutableState<TextInMinecraft>) :
    (TextInMinecraft) -> Unit {
    override fun invoke(text: TextInMinecraft) {
        nNameText.value = text
    }

}
