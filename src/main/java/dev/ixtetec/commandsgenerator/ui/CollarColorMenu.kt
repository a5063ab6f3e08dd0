/*
 * Builds one dropdown entry per colour name, each labelled with that name and bound to a select
 * handler for its position.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class CollarColorMenu(private val nColors: Array<String>, private val nCollarColor: MutableState<Int>, private val nCollarExpanded: MutableState<Boolean>) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
      nColors.forEachIndexed { index, s ->
          DropdownMenuItem(
              onClick = remember(index) {
                  CollarColorSelect(
                      index,
                      nCollarColor,
                      nCollarExpanded
                  )
              },
              content = { CollarColorItemLabel(s)() },
          )
      }
    }
}
