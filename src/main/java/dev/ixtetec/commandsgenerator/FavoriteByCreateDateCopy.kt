package dev.ixtetec.commandsgenerator

import dev.ixtetec.commandsgenerator.command.CommandData

/**
 * Orders commands by creation date, oldest first.
 */
public class FavoriteByCreateDateCopy<T> : Comparator<T> {
    /**
     * Casts both arguments to CommandData; equal dates compare as 0.
     */
    override fun compare(a: T, b: T): Int =
        compareValues((a as CommandData).mCreateDate, (b as CommandData).mCreateDate)
}
