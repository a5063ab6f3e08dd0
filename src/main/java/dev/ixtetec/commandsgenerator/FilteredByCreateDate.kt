package dev.ixtetec.commandsgenerator

import dev.ixtetec.commandsgenerator.command.CommandData

/**
 * Orders commands by creation date, oldest first.
 */
public class FilteredByCreateDate : Comparator<CommandData> {
    /**
     * Equal dates compare as 0.
     */
    override fun compare(a: CommandData, b: CommandData): Int =
        compareValues(a.mCreateDate, b.mCreateDate)
}
