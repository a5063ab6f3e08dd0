package dev.ixtetec.commandsgenerator.command

import dev.ixtetec.commandsgenerator.R

/**
 * Tree step: forwards its n-prefixed values to the base, but passes no dialog name or string flag,
 * so those stay at base defaults. mVariants is kept only here, not in the base.
 */
class EditorCommandStepTree(
    private val nStepName: String,
    val mVariants: Array<String> = arrayOf(),
    val nNextStepNames: Array<String> = arrayOf(),
    val nNextStepName: String = "",
    val nStringResHint: Int = R.string.target,
    val nStringInfo: Int = 0,
    val nCanHasAdditionalData: Boolean = false,
    val nIsTargetSelector: Boolean = false,
    val nIsOptional: Boolean = false) : EditorCommandStep(nStepName,
    mIsOptional = nIsOptional,
    mNextStepNames = nNextStepNames,
    mNextStepName = nNextStepName,
    mStringResHint = nStringResHint,
    mStringInfo = nStringInfo,
    mCanHasAdditionalData = nCanHasAdditionalData,
    mIsTargetSelector = nIsTargetSelector)
