package dev.ixtetec.commandsgenerator

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import dev.ixtetec.commandsgenerator.command.CommandData
import dev.ixtetec.unli.utils.log

internal class LoadCommandsListener(
    private val nClickedCommandId: String,
    private val model: CGViewModel
) : OnCompleteListener<DocumentSnapshot> {
    /**
     * A failed fetch leaves the entry as it was. A null result means the document no longer
     * exists, so the clicked entry is dropped; otherwise it is stored under its own id.
     */
    override fun onComplete(it: Task<DocumentSnapshot>) {
        if (it.exception != null) return
        val data = it.result.toObject(CommandData::class.java)

        if (data == null) {
            log("removed = $nClickedCommandId")
            model.mGlobalCommands.remove(nClickedCommandId)
        } else {
            log(data.mId)
            model.mGlobalCommands[data.mId] = data
        }

        // The list is rebuilt from the map after every change, so removals and replacements show
        // up without duplicates.
        model.mCommandsGlobalList = ArrayList(model.mGlobalCommands.values)
    }
}
