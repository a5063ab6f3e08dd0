package dev.ixtetec.commandsgenerator

import dev.ixtetec.commandsgenerator.command.CommandData

/**
 * Orders commands by like date, newest first.
 */
public class FavoriteByLikeDateDescending<T> : Comparator<T> {
    /**
     * Swapping b and a reverses the order, so later like dates come first.
     */
    override fun compare(a: T, b: T): Int =
        compareValues((b as CommandData).mLikeDate, (a as CommandData).mLikeDate)
}
