package dev.ixtetec.commandsgenerator

import dev.ixtetec.commandsgenerator.command.CommandData
import dev.ixtetec.commandsgenerator.command.CommandsSources

internal suspend fun CGViewModel.saveNewLocalCommand(nCommandData: CommandData) {
    nCommandData.mSource = CommandsSources.LOCAL

    // The parent is the first word without slashes, e.g. "/give @p" gives "give"; an empty command
    // leaves it unchanged.
    if (nCommandData.mCommand.isNotEmpty()) {
        nCommandData.mCommandParent =
            (nCommandData.mCommand.split(" ")[0]).replace("/", "")
    }

    nCommandData.mAuthorName = authorName
    nCommandData.mAuthorId = authorId

    // The row is inserted into the database before the in-memory map and filtered list are
    // updated.
    mCommandsDatabase.commandsDAO.insert(nCommandData)

    mUserCommandsMap[nCommandData.mId] = nCommandData
    filteredUserList = mUserCommandsMap.values.toList()
}
