package dev.ixtetec.commandsgenerator.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composer

/**
 * Label content for one dropdown entry, showing the colour name.
 */
internal class CollarColorLabel(private val s: String): (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
      Text(
          text = s
      )
    }
}
