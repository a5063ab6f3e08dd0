/*
 * Holds one styled text component and renders it two ways: toStringNoNameButInitData lists only
 * the style fields that are set, unquoted, while toJsonString emits escaped JSON meant to sit
 * inside a quoted command argument.
 */
package dev.ixtetec.commandsgenerator.data

class TextInMinecraft (
    val mText: String = "",
    val mColor: String = "",
    val mIsBold: Boolean = false,
    val mIsItaly: Boolean = false,
    val mIsUnderlined: Boolean = false,
    val mIsObfuscated: Boolean = false,
    val mIsStrikethrough: Boolean = false
) {
    /*{\"text\":\"text\", \"color\":\"red\", \"bold\":true, \"italic\":true,
    \"underlined\":true, \"strikethrough\":true, \"obfuscated\":true}"
    */

    fun toStringNoNameButInitData() : String {
        val data = mutableListOf<String>()

        if (mColor.isNotEmpty())
            data.add("color: $mColor")

        if (mIsBold)
            data.add("bold: $mIsBold")

        if (mIsItaly)
            data.add("italic: $mIsItaly")

        if (mIsUnderlined)
            data.add("underlined: $mIsUnderlined")

        if (mIsObfuscated)
            data.add("obfuscated: $mIsObfuscated")

        if (mIsStrikethrough)
            data.add("strikethrough: $mIsStrikethrough")

        // joinToString separates with ", " by default; with no style set the result is an empty
        // string.
        return data.joinToString()
    }

    fun isHasNoDefaultData() : Boolean {
        // True when any of text, color, bold, italic or underlined is set.
        return mText.isNotBlank() || mColor.isNotEmpty() ||
                mIsBold || mIsItaly || mIsUnderlined
    }

    fun toJsonString() : String {
        val data = mutableListOf<String>()

        data.add("\\\"text\\\":\\\"$mText\\\"")

        if (mIsBold)
            data.add("\\\"bold\\\":$mIsBold")
        // Italic is always written, even when false, unlike the other flags.
        data.add("\\\"italic\\\":$mIsItaly")
        if (mIsUnderlined)
            data.add("\\\"underlined\\\":$mIsUnderlined")
        if (mIsObfuscated)
            data.add("\\\"obfuscated\\\":$mIsObfuscated")
        if (mIsStrikethrough)
            data.add("\\\"strikethrough\\\":$mIsStrikethrough")

        if (mColor.isNotEmpty())
            data.add("\\\"color\\\":\\\"$mColor\\\"")

        // Example: text "hi" and color "red" give "{\"text\":\"hi\", \"italic\":false,
        // \"color\":\"red\"}", including the outer quotes.
        return "\"{${data.joinToString(", ")}}\""
    }
}
