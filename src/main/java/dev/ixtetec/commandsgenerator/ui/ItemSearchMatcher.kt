/*
 * Case-insensitive substring match; an empty search key matches every item.
 */
package dev.ixtetec.commandsgenerator.ui

import java.util.Locale

val ItemSearchMatcher = { pItem: String, pSearchKey: String ->
    pItem.lowercase(Locale.getDefault()).contains(pSearchKey.lowercase(Locale.getDefault()))
}
