package dev.ixtetec.commandsgenerator.ui

class AdditionalDataCancelAction(
  val additionalData: (String, String) -> Unit,
  val selectorModifier: String,
  val setShowDialog: (Boolean) -> Unit,
) : () -> Unit {
  /**
   * Hands back selectorModifier with an empty argument list, then closes the dialog.
   */
  override fun invoke() {
    additionalData(selectorModifier, "")
    setShowDialog(false)
  }
}
