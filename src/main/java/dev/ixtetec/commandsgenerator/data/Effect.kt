/*
 * Holds a potion effect and renders its id, amplifier and duration as a compound string.
 */
package dev.ixtetec.commandsgenerator.data

class Effect (
    val mId : Int, // required,
    val mLevel: Int = 0,
    val mDuration: Int = 0,
) {
    fun toJsonString() : String {
        return "{Id:$mId,Amplifier:$mLevel,Duration:$mDuration}"
    }
}
