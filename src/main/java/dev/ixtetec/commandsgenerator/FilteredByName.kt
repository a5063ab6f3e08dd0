package dev.ixtetec.commandsgenerator

import dev.ixtetec.commandsgenerator.command.CommandData
import java.util.Locale

/**
 * Orders commands by lower-cased name.
 */
public class FilteredByName<T> : Comparator<T> {
    /**
     * Lower-casing with the default locale makes "abc" and "ABC" compare equal.
     */
    override fun compare(a: T, b: T): Int = compareValues(
        (a as CommandData).mName.lowercase(Locale.getDefault()),
        (b as CommandData).mName.lowercase(Locale.getDefault())
    )
}
