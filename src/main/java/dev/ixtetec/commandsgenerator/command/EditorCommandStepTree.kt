package dev.ixtetec.commandsgenerator.command

import dev.ixtetec.commandsgenerator.R

/**
 * Tree step: forwards its n-prefixed values to the base, but passes no dialog name or string flag,
 * so those stay at base defaults. mVariants is kept only here, not in the base. A tree adds no
 * text to the command: choosing a variant only picks the branch, its nNextStepNames entry (or
 * nNextStepName, or "end"); mDescriptions, parallel to mVariants, explain each one.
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
    val nIsOptional: Boolean = false,
    val mDescriptions: Array<String> = arrayOf()) : EditorCommandStep(nStepName,
    mIsOptional = nIsOptional,
    mNextStepNames = nNextStepNames,
    mNextStepName = nNextStepName,
    mStringResHint = nStringResHint,
    mStringInfo = nStringInfo,
    mCanHasAdditionalData = nCanHasAdditionalData,
    mIsTargetSelector = nIsTargetSelector) {
    fun nAcceptItem(pItem: String): String =
        nNextStepNames.getOrNull(mVariants.indexOf(pItem)) ?: nNextStepName.ifEmpty { "end" }

    fun nTreeDescription(pItem: String): String = mDescriptions.getOrElse(mVariants.indexOf(pItem)) { "" }
}
