/*
 * Declares a step that, unlike the tree and variant steps, passes a dialog name to the base.
 * mVariants stays only here, while additional data and the string flag keep base defaults.
 */
package dev.ixtetec.commandsgenerator.command

import dev.ixtetec.commandsgenerator.R

/**
 * By default, nAcceptCondition accepts any text when nIsOptional is true. Otherwise it rejects
 * only empty input, so "" fails a required step but "a" passes.
 */
class EditorCommandStepUserInputVariants(
    private val nStepName: String,
    val mVariants: Array<String> = arrayOf(),
    private val nNextStepNames: Array<String> = arrayOf(),
    private val nNextStepName: String = "",
    val nStringResHint: Int = R.string.target,
    val nStringInfo: Int = 0,
    val nIsOptional: Boolean = false,
    val nIsTargetSelector: Boolean = false,
    val nShowDialogName: String = "",
    override val nAcceptCondition: (String) -> Boolean = { nIsOptional || it.isNotEmpty() }
) : EditorCommandStep(
    nStepName,
    mIsOptional = nIsOptional,
    mNextStepNames = nNextStepNames,
    mNextStepName = nNextStepName,
    mStringResHint = nStringResHint,
    mStringInfo = nStringInfo,
    mIsTargetSelector = nIsTargetSelector,
    mShowDialogName = nShowDialogName
)
