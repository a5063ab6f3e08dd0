package dev.ixtetec.commandsgenerator

/**
 * Orders command names alphabetically.
 */
public class CommandsByNameComparator<T> : Comparator<T> {
    /**
     * Both arguments are cast to String, so a non-String element throws ClassCastException.
     */
    override fun compare(a: T, b: T): Int = compareValues(a as String, b as String)
}
