package dev.ixtetec.commandsgenerator

import dev.ixtetec.commandsgenerator.command.CommandData

/**
 * Orders commands by creation date, newest first.
 */
public class FilteredByCreateDateDescending : Comparator<CommandData> {
    /**
     * Swapping b and a reverses the order, so later creation dates come first.
     */
    override fun compare(a: CommandData, b: CommandData): Int =
        compareValues(b.mCreateDate, a.mCreateDate)
}
