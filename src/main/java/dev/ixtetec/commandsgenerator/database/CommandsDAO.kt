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

    @Query("SELECT * FROM commands")
    suspend fun getAllUserCommands(): List<CommandData>

    /**
     * Returns rows flagged isPreinit, the entries that come from the bundled asset.
     */
    @Query("SELECT * FROM commands WHERE isPreinit is true")
    suspend fun getFavoriteCommands(): List<CommandData>

    /**
     * Non-nullable return; Room throws if no row matches pId.
     */
    @Query("SELECT * FROM commands WHERE commandId = :pId")
    suspend fun get(pId: String) : CommandData

    @Query("SELECT count(*) FROM commands")
    suspend fun getRowCount(): Int
}
