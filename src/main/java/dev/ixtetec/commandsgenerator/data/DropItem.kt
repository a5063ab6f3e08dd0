/*
 * Holds one dropped item stack and renders its id, count and tag as a compound string.
 */
package dev.ixtetec.commandsgenerator.data

class DropItem (
    val mId: String = "",
    val mStackSize: Int = 0,
    val mDropChance: Float = 0f, // default 0f,

    val mTagData: String = ""
) {
    fun toJsonString() : String {
        return "{id:\"$mId\",Count:$mStackSize,tag:$mTagData}"
    }
}
