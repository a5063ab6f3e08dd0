/*
 * Room data access for the commands_table rows of CommandData; every call is suspending, so it
 * must run from a coroutine.
 */
package dev.ixtetec.commandsgenerator.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import dev.ixtetec.commandsgenerator.command.CommandData

@Dao
interface CommandsDAO {
    @Insert
    suspend fun insert(pData: CommandData) : Long

    @Update
    suspend fun update(pData: CommandData)

    @Delete
    suspend fun delete(pData: CommandData)

    /**
     * Returns every stored command ordered by mId ascending; an empty table gives an empty list.
     */
    @Query("SELECT * FROM commands_table ORDER BY mId ASC")
    suspend fun getAllUserCommands(): List<CommandData>

    /**
     * Returns the rows marked favorite, oldest like first.
     */
    @Query("SELECT * FROM commands_table WHERE mIsFavorite ORDER BY mLikeDate ASC")
    suspend fun getFavoriteCommands(): List<CommandData>

    /**
     * Returns null if no row matches pId.
     */
    @Query("SELECT * from commands_table WHERE mId = :pId")
    suspend fun get(pId: String) : CommandData?

    @Query("SELECT COUNT(*) FROM commands_table")
    suspend fun getRowCount(): Int
}
