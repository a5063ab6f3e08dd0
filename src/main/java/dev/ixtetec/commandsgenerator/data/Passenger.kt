/*
 * Holds a riding entity id plus optional extra tag text, rendered together as one compound.
 */
package dev.ixtetec.commandsgenerator.data

class Passenger (
    val mId: String,
    val mData: String = "",
) {
    fun toJsonString() : String {
        return if (mData.isNotEmpty()) {
            "{id:\"$mId\", $mData}"
        } else "{id:\"$mId\"}"
    }
}
