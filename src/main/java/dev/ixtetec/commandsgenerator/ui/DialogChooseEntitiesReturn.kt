/*
 * Hands the chosen mob and its NBT text to returnData first, then hides the dialog.
 */
package dev.ixtetec.commandsgenerator.ui

class DialogChooseEntitiesReturn(private val returnData: (String, String) -> Unit, private val setShowDialog: (Boolean) -> Unit) {
        operator fun invoke(mob: String, nbt: String) {
            returnData(mob, nbt)
            setShowDialog(false)
        }
    }
