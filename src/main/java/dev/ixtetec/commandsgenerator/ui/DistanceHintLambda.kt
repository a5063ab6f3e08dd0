/*
 * Composable content for a hint slot that takes no arguments and holds no state.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ixtetec.commandsgenerator.R

/**
 * Stateless slot showing the distance hint.
 */
internal object DistanceHintLambda {
    @Composable
    operator fun invoke(
    ) {
        // stringResource reads distance_hint at composition time, so the text follows the current
        // configuration.
        Text(stringResource(R.string.distance_hint))
    }
}
