package dev.ixtetec.commandsgenerator.command

import dev.ixtetec.commandsgenerator.R

/**
 * Base step of the command editor; every field is a constructor value and never changes. Defaults
 * give an optional-free, target-hinted step with no follow-up. An amount step whose name ends in
 * "_finisher" shows mStringFinisherHint; when mEndFinisherHint is set, the hint gets "~" if
 * nAcceptCondition accepts it.
 */
open class EditorCommandStep(
    val mStepName: String,
    val mIsOptional: Boolean = false,
    val mNextStepNames: Array<String> = arrayOf(),
    val mNextStepName: String = "",
    val mShowDialogName: String = "",
    val mStringResHint: Int = R.string.target,
    val mStringInfo: Int = 0,
    val mIsString: Boolean = false,
    val mShouldHaveTwoDots: Boolean = false,
    val mCanHasAdditionalData: Boolean = false,
    val mIsTargetSelector: Boolean = false,
    val mStringFinisherHint: Int = R.string.empty,
    val mEndFinisherHint: String = "",
    open val nAcceptCondition: (String) -> Boolean = { true })
