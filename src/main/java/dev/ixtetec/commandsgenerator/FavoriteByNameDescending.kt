package dev.ixtetec.commandsgenerator

import dev.ixtetec.commandsgenerator.command.CommandData
import java.util.Locale

/**
 * Orders commands by lower-cased name in reverse order.
 */
public class FavoriteByNameDescending<T> : Comparator<T> {
    /**
     * Swapping b and a reverses the order; lower-casing makes the comparison case-insensitive.
     */
    override fun compare(a: T, b: T): Int = compareValues(
        (b as CommandData).mName.lowercase(Locale.getDefault()),
        (a as CommandData).mName.lowercase(Locale.getDefault())
    )
}
