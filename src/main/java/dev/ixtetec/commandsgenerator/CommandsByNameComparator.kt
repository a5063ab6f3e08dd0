/*
 * Compares command names in plain String order, so uppercase letters sort before lowercase ones.
 */
package dev.ixtetec.commandsgenerator

/**
 * Orders command names alphabetically.
 */
public class CommandsByNameComparator : Comparator<String> {
    override fun compare(a: String, b: String): Int = compareValues(a, b)
}
