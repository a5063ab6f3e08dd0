/*
 * Composable singleton that shows the speed caption, looked up from the string resources each time
 * it composes.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ixtetec.commandsgenerator.R

internal object SpeedLabel {
    @Composable
    operator fun invoke() {
      Text(
          text = stringResource(
              id = R.string.speed
          )
      )
    }
}
