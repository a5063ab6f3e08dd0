/*
 * An object whose invoke takes no arguments and does nothing at all.
 */
package dev.ixtetec.commandsgenerator.ui

object DialogChooseSelectorTypeEmpty {
    operator fun invoke() {}
}
