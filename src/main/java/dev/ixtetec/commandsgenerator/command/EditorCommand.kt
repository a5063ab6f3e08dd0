/*
 * Immutable holder of a command template's name, start text, editor steps and integer result
 * array.
 */
package dev.ixtetec.commandsgenerator.command

class EditorCommand(
    val mName: String = "command name",
    val mTemplateStart: String = "next",
    val mNextStep: Array<EditorCommandStep> = arrayOf(),
    val mResultText: Array<Int> = arrayOf()
)
