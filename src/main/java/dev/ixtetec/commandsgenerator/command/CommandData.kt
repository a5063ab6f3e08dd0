/*
 * Room entity for one row of commands_table, keyed by a random UUID string. Every field has a
 * default, so CommandData() describes a new, unshared command.
 */
package dev.ixtetec.commandsgenerator.command

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.GregorianCalendar
import java.util.UUID

/**
 * mCreateDate defaults to the construction time in milliseconds, while the share and edit dates
 * start at 0 and mLikeDate starts at -1.
 */
@Entity(tableName = "commands_table")
class CommandData(
    @PrimaryKey
    var mId: String = UUID.randomUUID().toString(),
    var mName: String = "command",
    var mCommand: String = "/",
    var mCommandParent: String = "parent",
    var mSource: CommandsSources = CommandsSources.NEW,
    var mNotes: String = "",
    var mAuthorName: String = "User",
    var mAuthorId: String = "iiii-iiii-iiii-iiii",
    var mCreateDate: Long = GregorianCalendar().timeInMillis,
    var mShareDate: Long = 0,
    var mLastEditDate: Long = 0,
    var mTargetVersionOld: String = "",
    var mTargetVersion: String = "",
    var mIsFavorite: Boolean = false,
    var mLikeDate: Long = -1,
    var mCreatedWithGenerator: Boolean = true) {
    /**
     * Treats the id "-1" as a marker for no command; a default instance gets a random UUID and so
     * never counts as null.
     */
    fun isNull(): Boolean {
        return mId == "-1"
    }
}
