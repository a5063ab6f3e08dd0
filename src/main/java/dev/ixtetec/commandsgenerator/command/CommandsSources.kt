/*
 * Lists the source kinds a command can have; Converters stores each one by its constant name.
 */
package dev.ixtetec.commandsgenerator.command

enum class CommandsSources {
    LOCAL,
    GLOBAL,
    NEW,
    SAVED,
    SHARED,
    PREVIEW
}
