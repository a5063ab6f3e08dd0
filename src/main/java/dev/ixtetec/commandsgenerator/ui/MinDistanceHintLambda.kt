/*
 * Composable content for the minimum distance hint slot, taking no arguments and holding no state.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ixtetec.commandsgenerator.R

/**
 * Stateless slot showing the minimum distance hint.
 */
internal object MinDistanceHintLambda {
    @Composable
    operator fun invoke(
    ) {
        // stringResource reads min_distance_hint during composition, so the text follows the
        // current configuration.
        Text(stringResource(R.string.min_distance_hint))
    }
}
