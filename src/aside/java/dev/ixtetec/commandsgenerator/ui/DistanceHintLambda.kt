package dev.ixtetec.commandsgenerator.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import dev.ixtetec.commandsgenerator.R

/**
 * Stateless slot showing the distance hint; composer and change flags are ignored.
 */
internal object DistanceHintLambda : Function2<Composer?, Int, Unit> {
    @Composable
    override operator fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        Text(stringResource(R.string.distance_hint))
    }
}
