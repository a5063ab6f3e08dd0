/*
 * Room converters that store CommandsSources as its constant name and read it back; an unknown
 * name makes enumValueOf throw.
 */
package dev.ixtetec.commandsgenerator.command

import androidx.room.TypeConverter

class Converters {
    @TypeConverter
    fun tomSource(value: String) = enumValueOf<CommandsSources>(value)

    @TypeConverter
    fun frommSource(value: CommandsSources) = value.name
}
