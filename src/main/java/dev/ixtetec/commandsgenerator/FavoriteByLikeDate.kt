package dev.ixtetec.commandsgenerator

import dev.ixtetec.commandsgenerator.command.CommandData

/**
 * Orders commands by like date, oldest first.
 */
public class FavoriteByLikeDate<T> : Comparator<T> {
    /**
     * Casts both arguments to CommandData; comparing any other type throws ClassCastException.
     */
    override fun compare(a: T, b: T): Int =
        compareValues((a as CommandData).mLikeDate, (b as CommandData).mLikeDate)
}
