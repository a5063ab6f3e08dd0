/*
 * Room database of CommandData rows, with Converters for column types Room cannot store directly,
 * handing out one shared instance.
 */
package dev.ixtetec.commandsgenerator.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import dev.ixtetec.commandsgenerator.command.CommandData
import dev.ixtetec.commandsgenerator.command.Converters

@Database(entities = [CommandData::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class CommandsDatabase() : RoomDatabase() {
    abstract fun getCommandsDAO(): CommandsDAO

    companion object {
        @Volatile
        private var INSTANCE: CommandsDatabase? = null

        fun getInstance(context: Context): CommandsDatabase {
            // The lock makes concurrent first calls build only one database, and @Volatile makes
            // the stored instance visible to other threads.
            synchronized(this) {
                var instance = INSTANCE

                if (instance == null) {
                    // Uses the application context so no Activity is held; when first created, the
                    // file is seeded from the bundled preinit_commands.db asset.
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        CommandsDatabase::class.java, "user_commands.db")
                        .createFromAsset("preinit_commands.db")
                        .build()

                    INSTANCE = instance
                }

                return instance
            }
        }
    }
}
