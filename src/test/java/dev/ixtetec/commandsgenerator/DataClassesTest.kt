/*
 * Checks the text forms that the command data classes produce, such as JSON fragments and short
 * summaries, plus the rule each class uses to report that it holds non-default data. It also
 * checks that Converters maps CommandsSources to and from its stored name. All checks are plain
 * JVM assertions on values built directly in each test.
 */
package dev.ixtetec.commandsgenerator

import dev.ixtetec.commandsgenerator.command.CommandsSources
import dev.ixtetec.commandsgenerator.command.Converters
import dev.ixtetec.commandsgenerator.data.DropItem
import dev.ixtetec.commandsgenerator.data.Effect
import dev.ixtetec.commandsgenerator.data.EnchantmentInMinecraft
import dev.ixtetec.commandsgenerator.data.Passenger
import dev.ixtetec.commandsgenerator.data.TextInMinecraft
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DataClassesTest {
    @Test
    fun textInMinecraftWritesOnlySetFlagsAndAlwaysItalic() {
        // The result is a quoted string with its inner quotes escaped, and italic false is written
        // even when no flag is set.
        assertEquals("\"{\\\"text\\\":\\\"hi\\\", \\\"italic\\\":false}\"", TextInMinecraft("hi").toJsonString())
        val styled = TextInMinecraft("hi", "red", mIsBold = true, mIsUnderlined = true, mIsObfuscated = true, mIsStrikethrough = true)
        assertEquals(
            "\"{\\\"text\\\":\\\"hi\\\", \\\"bold\\\":true, \\\"italic\\\":false, \\\"underlined\\\":true, " +
                "\\\"obfuscated\\\":true, \\\"strikethrough\\\":true, \\\"color\\\":\\\"red\\\"}\"",
            styled.toJsonString()
        )
        // The summary leaves out the text, starts with color, lists only the set flags, and is
        // empty when nothing is set.
        assertEquals("color: red, bold: true, underlined: true, obfuscated: true, strikethrough: true",
            styled.toStringNoNameButInitData())
        assertEquals("", TextInMinecraft("hi").toStringNoNameButInitData())
    }

    @Test
    fun textInMinecraftDefaultData() {
        assertFalse(TextInMinecraft().isHasNoDefaultData())
        // Blank text alone counts as default data, while non-blank text, a color or the italic
        // flag each count as set data.
        assertFalse(TextInMinecraft(" ").isHasNoDefaultData())
        assertTrue(TextInMinecraft("a").isHasNoDefaultData())
        assertTrue(TextInMinecraft(mColor = "gold").isHasNoDefaultData())
        assertTrue(TextInMinecraft(mIsItaly = true).isHasNoDefaultData())
    }

    @Test
    fun enchantmentJsonAndDefaultData() {
        // Without a level the JSON writes lvl 1.
        assertEquals("{id:\"lure\", lvl:1}", EnchantmentInMinecraft("lure").toJsonString())
        assertEquals("lvl: 3", EnchantmentInMinecraft("lure", 3).toStringNoNameButInitData())
        // A default enchantment reports no set data, while an id alone or a level of 2 alone does.
        assertFalse(EnchantmentInMinecraft().isHasNoDefaultData())
        assertTrue(EnchantmentInMinecraft(mLvl = 2).isHasNoDefaultData())
        assertTrue(EnchantmentInMinecraft("lure").isHasNoDefaultData())
    }

    @Test
    fun dropItemEffectAndPassengerJson() {
        // The third argument, 0.5, does not appear in the JSON, and the fourth is written as the
        // tag value.
        assertEquals("{id:\"apple\",Count:2,tag:{Damage:1}}", DropItem("apple", 2, 0.5f, "{Damage:1}").toJsonString())
        assertEquals("{Id:1,Amplifier:2,Duration:600}", Effect(1, 2, 600).toJsonString())
        assertEquals("{id:\"pig\"}", Passenger("pig").toJsonString())
        // The passenger's extra data is added after the id, separated by ", ".
        assertEquals("{id:\"pig\", Saddle:1b}", Passenger("pig", "Saddle:1b").toJsonString())
    }

    @Test
    fun convertersRoundTripAndRejectUnknownNames() {
        val converters = Converters()
        for (source in CommandsSources.values()) {
            // Every source must survive a round trip through its stored name.
            assertEquals(source, converters.tomSource(converters.frommSource(source)))
        }
        // The stored form is the constant's name, e.g. "GLOBAL".
        assertEquals("GLOBAL", converters.frommSource(CommandsSources.GLOBAL))
        try {
            // Reading an unknown name must throw IllegalArgumentException rather than return a
            // source.
            converters.tomSource("UNKNOWN")
            throw AssertionError("an unknown name must not load")
        } catch (e: IllegalArgumentException) {
        }
    }
}
