package dev.ixtetec.commandsgenerator

import dev.ixtetec.commandsgenerator.command.CommandData

/**
 * Orders commands by like date, newest first.
 */
public class FavoriteByLikeDateDescending : Comparator<CommandData> {
    /**
     * Swapping b and a reverses the order, so later like dates come first.
     */
    override fun compare(a: CommandData, b: CommandData): Int =
        compareValues(b.mLikeDate, a.mLikeDate)
}
