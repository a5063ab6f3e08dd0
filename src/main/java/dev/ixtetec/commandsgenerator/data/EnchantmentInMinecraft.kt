/*
 * Holds an enchantment id and level and renders them as text, either with the id or as the level
 * alone.
 */
package dev.ixtetec.commandsgenerator.data

class EnchantmentInMinecraft (
    val mId: String = "",
    val mLvl: Int = 1
) {
    /*{
        id:"lure",
        lvl:1
    }*/

    fun toStringNoNameButInitData() : String {
        val data = mutableListOf<String>()

        data.add("lvl: $mLvl")

        return data.joinToString()
    }

    fun isHasNoDefaultData()  : Boolean {
        // True when the id is set or the level differs from 1.
        return mId.isNotBlank() || mLvl != 1
    }

    fun toJsonString() : String {
        val data = mutableListOf<String>()

        data.add("id:\"$mId\"")
        data.add("lvl:$mLvl")

        return "{${data.joinToString(", ")}}"
    }
}
