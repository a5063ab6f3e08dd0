/*
 * Returns a RowScope composable that shows the name of the chosen effect, centered across the full
 * width with 8dp padding.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The index is read on each composition and must lie within effectNames, or the array lookup
 * throws.
 */
internal fun EffectNameLabel(effectNames: Array<String>, nChosenEffectIndexState: MutableState<Int>):
    @Composable RowScope.() -> Unit = {
    Text(
        text = effectNames[readChosenEffectIndex(nChosenEffectIndexState)],
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        textAlign = TextAlign.Center
    )
}
