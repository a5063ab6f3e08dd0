package dev.ixtetec.commandsgenerator.ui

class AdditionalDataCancelAction(
  val additionalData: (String, String) -> Unit,
  val selectorModifier: String,
  val setShowDialog: (Boolean) -> Unit,
) : () -> Unit {
  /**
   * Sends an empty string for selectorModifier, then closes the dialog.
   */
  override fun invoke() {
    additionalData(selectorModifier, "")
    setShowDialog(false)
  }
}
