package dev.ixtetec.commandsgenerator

import dev.ixtetec.commandsgenerator.command.CommandData
import androidx.lifecycle.viewModelScope
import dev.ixtetec.commandsgenerator.command.CommandsSources
import kotlinx.coroutines.launch

internal fun CGViewModel.saveNewLocalCommand(nCommandData: CommandData) = viewModelScope.launch {
    nCommandData.mSource = CommandsSources.LOCAL

    // The parent is the first word without slashes, e.g. "/give @p" gives "give"; an empty command
    // leaves it unchanged.
    if (nCommandData.mCommand.isNotEmpty()) {
        nCommandData.mCommandParent =
            (nCommandData.mCommand.split(" ")[0]).replace("/", "")
    }

    nCommandData.mAuthorName = authorName
    nCommandData.mAuthorId = authorId

    // The row is inserted into the database before the in-memory map and the sorted list are
    // updated.
    mCommandsDatabase.getCommandsDAO().insert(nCommandData)

    mUserCommandsMap[nCommandData.mId] = nCommandData
    getCommands()
}
