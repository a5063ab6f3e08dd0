/*
 * Composable title for the choose-advancements dialog, read from string resources.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ixtetec.commandsgenerator.R

/**
 * Because it implements a composable function type, an instance can be passed straight into a
 * composable slot.
 */
internal class DialogChooseAdvancementsTitleLabel : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = stringResource(id = R.string.choose_advancement))
    }
}
