package dev.ixtetec.commandsgenerator.command

import dev.ixtetec.commandsgenerator.R

/**
 * Variant-choice step; same forwarding as the tree step, with mVariants held only here and dialog
 * name and string flag left at base defaults.
 */
class EditorCommandStepVariants(
    private val nStepName: String,
    val mVariants: Array<String> = arrayOf(),
    val nNextStepNames: Array<String> = arrayOf(),
    val nNextStepName: String = "",
    val nStringResHint: Int = R.string.target,
    val nStringInfo: Int = 0,
    val nCanHasAdditionalData: Boolean = false,
    val nIsTargetSelector: Boolean = false,
    val nIsOptional: Boolean = false)
    : EditorCommandStep(nStepName,
    mIsOptional = nIsOptional,
    mNextStepNames = nNextStepNames,
    mNextStepName = nNextStepName,
    mStringResHint = nStringResHint,
    mStringInfo = nStringInfo,
    mCanHasAdditionalData = nCanHasAdditionalData,
    mIsTargetSelector = nIsTargetSelector)
