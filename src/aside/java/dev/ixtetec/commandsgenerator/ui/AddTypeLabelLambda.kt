package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Content of a row-scoped slot that only shows the fixed "Add Type" label; the row scope, composer
 * and change flags it receives are never read.
 */
internal class AddTypeLabelLambda : Function3<RowScope, Composer?, Int, Unit> {
    @Composable
    override operator fun invoke(
        scope: RowScope,
        composer: Composer?,
        changed: Int
    ) {
        Column(Modifier, Arrangement.Top, Alignment.Start) {
            Text("Add Type")
        }
    }
}
