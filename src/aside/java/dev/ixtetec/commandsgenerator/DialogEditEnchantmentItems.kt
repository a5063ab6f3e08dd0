/*
 * Renders each enchantment name as a full-width clickable row inside a lazy list. The class is
 * itself a function over LazyListScope, so it can be passed wherever a list-building lambda is
 * expected. Each row's click is handled by a DialogEditEnchantmentItemClick that receives the
 * return callback, the row text, the dialog setter and nDisplayLvl.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.ixtetec.commandsgenerator.data.EnchantmentInMinecraft

class DialogEditEnchantmentItems(
    private val nTextEnchantments: ArrayList<String>,
    private val returnEnchantment: (EnchantmentInMinecraft) -> Unit,
    private val setShowDialog: (Boolean) -> Unit,
    private val dirty: Int,
    private val nDisplayLvl: MutableState<String>
) : Function1<LazyListScope, Unit> {

    override fun invoke(listScope: LazyListScope) {
        // Adds one row per string, in list order; an empty list adds no rows.
        listScope.items(nTextEnchantments) { it ->
            Box(modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = remember(returnEnchantment, it, setShowDialog) {
                    // Because this is remembered per row, recompositions reuse the same handler
                    // until the callback, the row text or the dialog setter changes.
                    DialogEditEnchantmentItemClick(returnEnchantment, it, setShowDialog, nDisplayLvl)
                })
                .padding(8.dp)
            ) {
                Column {
                    // Shows the string exactly as stored, in the subtitle1 style.
                    Text(text = it, style = MaterialTheme.typography.subtitle1)
                }
            }
        }
    }
}
