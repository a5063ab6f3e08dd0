/*
 * Composable lambda object that shows the choose_advancement string resource as Text, usable
 * directly as a composable slot.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ixtetec.commandsgenerator.R

object ChooseAdvancementLabel : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(stringResource(R.string.choose_advancement))
    }
}
