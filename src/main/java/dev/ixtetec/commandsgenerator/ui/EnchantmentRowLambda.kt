/*
 * Composable row that shows one enchantment's id next to a delete icon. Tapping the icon removes
 * that enchantment from the list held in Compose state, and anything that reads that state
 * recomposes.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dev.ixtetec.commandsgenerator.data.EnchantmentInMinecraft

internal class EnchantmentRowLambda(
    private val nEnchantmentsArray: MutableState<List<EnchantmentInMinecraft>>
) {
    /**
     * The operator invoke lets callers use an instance as a composable function that takes a row
     * scope and an enchantment.
     */
    @Composable
    operator fun invoke(scope: RowScope, enchantment: EnchantmentInMinecraft) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 gives the text whatever width the icon leaves. A long id is then cut to
                // one line with an ellipsis instead of pushing the icon out of view.
                Text(
                    enchantment.mId, Modifier
                        .weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // List minus drops only the first element equal to this enchantment. The null
                // description leaves the icon without an accessibility label.
                Icon(
                    Icons.Filled.Delete, null,
                    Modifier
                        .clickable(onClick = {
                            nEnchantmentsArray.value =
                                nEnchantmentsArray.value - enchantment
                        })
                )
            }
        }
    }
}
