/*
 * Composable that takes the item name as its only argument and shows it in the theme's subtitle1
 * style, aligned top-start in a Column around that one Text.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal val ItemTitle = @Composable { it: String ->
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = it,
            style = MaterialTheme.typography.subtitle1
        )
    }
}
