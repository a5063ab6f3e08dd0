package dev.ixtetec.commandsgenerator.command

import dev.ixtetec.commandsgenerator.R

/**
 * Variant-choice step; same forwarding as the tree step, with mVariants held only here and dialog
 * name and string flag left at base defaults. With mIsCustomOpenDialog, the variant equal to
 * mCustomOpenDialogCondition (or, with no condition, each one nAcceptCondition accepts) opens the
 * item NBT dialog instead of being added.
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
    val nIsOptional: Boolean = false,
    val mIsCustomOpenDialog: Boolean = false,
    val mCustomOpenDialogCondition: String? = null,
    nAcceptCondition: (String) -> Boolean = { true })
    : EditorCommandStep(nStepName,
    nAcceptCondition = nAcceptCondition,
    mIsOptional = nIsOptional,
    mNextStepNames = nNextStepNames,
    mNextStepName = nNextStepName,
    mStringResHint = nStringResHint,
    mStringInfo = nStringInfo,
    mCanHasAdditionalData = nCanHasAdditionalData,
    mIsTargetSelector = nIsTargetSelector)
