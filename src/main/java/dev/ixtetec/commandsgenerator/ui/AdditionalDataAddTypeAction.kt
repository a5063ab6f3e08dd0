/*
 * Action that calls setAddTypeName with true when invoked.
 */
package dev.ixtetec.commandsgenerator.ui

class AdditionalDataAddTypeAction(
  val setAddTypeName: (Boolean) -> Unit,
) : () -> Unit {
  override fun invoke() {
    setAddTypeName(true)
  }
}
