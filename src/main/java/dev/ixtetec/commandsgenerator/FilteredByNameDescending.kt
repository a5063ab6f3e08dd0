package dev.ixtetec.commandsgenerator

import dev.ixtetec.commandsgenerator.command.CommandData
import java.util.Locale

/**
 * Orders commands by lower-cased name in reverse order.
 */
public class FilteredByNameDescending : Comparator<CommandData> {
    /**
     * Swapping b and a reverses the order; lower-casing makes it case-insensitive.
     */
    override fun compare(a: CommandData, b: CommandData): Int = compareValues(
        b.mName.lowercase(Locale.getDefault()),
        a.mName.lowercase(Locale.getDefault())
    )
}
