package dev.ixtetec.commandsgenerator

import dev.ixtetec.commandsgenerator.command.CommandData

/**
 * Orders commands by like date, oldest first.
 */
public class FavoriteByLikeDate : Comparator<CommandData> {
    /**
     * Equal dates compare as 0.
     */
    override fun compare(a: CommandData, b: CommandData): Int =
        compareValues(a.mLikeDate, b.mLikeDate)
}
