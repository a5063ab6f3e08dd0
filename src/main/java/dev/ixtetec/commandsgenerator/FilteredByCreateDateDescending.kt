package dev.ixtetec.commandsgenerator

import dev.ixtetec.commandsgenerator.command.CommandData

/**
 * Orders commands by creation date, newest first.
 */
public class FilteredByCreateDateDescending<T> : Comparator<T> {
    /**
     * Swapping b and a reverses the order, so later creation dates come first.
     */
    override fun compare(a: T, b: T): Int =
        compareValues((b as CommandData).mCreateDate, (a as CommandData).mCreateDate)
}
