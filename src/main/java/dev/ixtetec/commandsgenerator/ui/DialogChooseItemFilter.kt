/*
 * A filter predicate that accepts every item for any search key.
 */
package dev.ixtetec.commandsgenerator.ui

val DialogChooseItemFilter: (Any?, String) -> Boolean = { _, _ -> true }
