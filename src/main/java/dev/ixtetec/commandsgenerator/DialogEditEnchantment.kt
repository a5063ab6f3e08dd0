/*
 * Shows a dialog where the user types a level and picks an enchantment identifier from a fixed
 * list, then passes the chosen name and level back to the caller. The caller controls visibility
 * through showDialog and setShowDialog. The level text is remembered state seeded from nInitData.
 * Tapping an entry builds an EnchantmentInMinecraft, returns it and closes the dialog, while Ok
 * only closes it.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import dev.ixtetec.commandsgenerator.data.EnchantmentInMinecraft

@Composable
fun DialogEditEnchantment(
    nInitData: EnchantmentInMinecraft,
    showDialog: Boolean,
    setShowDialog: (Boolean) -> Unit,
    returnEnchantment: (EnchantmentInMinecraft) -> Unit,
) {
    // The level is kept as raw text so partial input survives. Because remember has no keys, it
    // takes nInitData's level only on first composition, and a later nInitData does not reset it.
    var currentLvlDialog by remember { mutableStateOf(nInitData.mLvl.toString()) }
    // The list order is the display order, and each entry is the exact name passed into the
    // returned EnchantmentInMinecraft.
    val allEnchants = arrayListOf(
        "aqua_affinity",
        "bane_of_arthropods",
        "blast_protection",
        "channeling",
        "chopping",
        "binding_curse",
        "vanishing_curse",
        "depth_strider",
        "efficiency",
        "feather_falling",
        "fire_aspect",
        "fire_protection",
        "flame",
        "fortune",
        "frost_walker",
        "impaling",
        "infinity",
        "knockback",
        "looting",
        "loyalty",
        "luck_of_the_sea",
        "lure",
        "mending",
        "multishot",
        "piercing",
        "power",
        "projectile_protection",
        "protection",
        "punch",
        "quick_charge",
        "respiration",
        "riptide",
        "sharpness",
        "silk_touch",
        "smite",
        "soul_speed",
        "sweeping",
        "thorns",
        "unbreaking",
    )
    if (showDialog) {
        // onDismissRequest does nothing, so tapping outside the dialog or pressing back leaves it
        // open. Only Ok or choosing an entry closes it.
        AlertDialog(
            onDismissRequest = { },
            confirmButton = {
                Button(onClick = { setShowDialog(false) }) {
                    // Ok closes the dialog without calling returnEnchantment, so a typed level is
                    // dropped unless an entry is tapped.
                    Text("Ok")
                }
            },
            title = { Text("Edit enchantment") },
            text = {
                Column {
                    OutlinedTextField(
                        value = currentLvlDialog,
                        onValueChange = { currentLvlDialog = it },
                        modifier = Modifier.padding(4.dp),
                        label = { Text("Level") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    )
                    // The fixed 400dp height keeps the lazy list bounded, so it scrolls inside the
                    // dialog.
                    LazyColumn(modifier = Modifier.fillMaxWidth().height(400.dp)) {
                        items(allEnchants) { enchant ->
                            Text(
                                text = enchant,
                                modifier = Modifier.clickable {
                                    // The level is read when the entry is tapped. Text such as "5"
                                    // gives 5, while "" or "3a" fails toIntOrNull and falls back
                                    // to 0.
                                    returnEnchantment(
                                        EnchantmentInMinecraft(enchant, currentLvlDialog.toIntOrNull() ?: 0)
                                    )
                                    setShowDialog(false)
                                },
                            )
                        }
                    }
                }
            },
        )
    }
}
