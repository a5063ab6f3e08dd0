/*
 * Click handler that only asks its setter to show the sort dialog.
 */
package dev.ixtetec.commandsgenerator

class MainScreenShowSortDialogClick(
    private val setShowSortDialog: (Boolean) -> Unit,
): () -> Unit {
    override fun invoke() {
        setShowSortDialog(true)
    }
}
