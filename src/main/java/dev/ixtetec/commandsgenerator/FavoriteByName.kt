/*
 * Sorts commands by name regardless of case, lower-casing both names in the default locale on
 * every comparison, so "Tp" equals "tp".
 */
package dev.ixtetec.commandsgenerator

import dev.ixtetec.commandsgenerator.command.CommandData
import java.util.Locale

/**
 * Orders commands by lower-cased name.
 */
public class FavoriteByName : Comparator<CommandData> {
    override fun compare(a: CommandData, b: CommandData): Int = compareValues(
        a.mName.lowercase(Locale.getDefault()),
        b.mName.lowercase(Locale.getDefault())
    )
}
