/*
 * Drives the summon NBT dialog for a given summon command and checks the mob id and compound it
 * hands to its confirm callback. setUp sets the commands version preference to 1.17 before each
 * test. One test switches it to 1.15 to show that attribute names depend on that version. The type
 * and click helpers scroll first to reach fields in the long option list, and use fields in small
 * sub dialogs in place.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import dev.ixtetec.commandsgenerator.ui.KBTheme
import dev.ixtetec.commandsgenerator.ui.SummonNBTDialog
import dev.ixtetec.unli.preferencesTool
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SummonNBTDialogTest {
    @get:Rule(order = 0)
    val activityRule = TestActivityRule()

    @get:Rule(order = 1)
    val rule = createComposeRule()

    // What the dialog hands back, as the generator receives it.
    private var mReturned: Pair<String, String>? = null

    @Before
    fun setUp() {
        preferencesTool.init(ApplicationProvider.getApplicationContext())
        preferencesTool.edit("appCommandsVersion", "1.17")
    }

    private fun showDialog(pCommand: String = "summon minecraft:pig ~ ~ ~") {
        rule.setContent {
            KBTheme {
                val showNBTDialog = remember { mutableStateOf(true) }
                SummonNBTDialog(pCommand, showNBTDialog.value, { showNBTDialog.value = it }) { nMob, nAdditionalData ->
                    mReturned = nMob to nAdditionalData
                }
            }
        }
    }

    // pScroll: the node sits in the scrolled list of options; buttons and small dialogs have none.
    private fun type(pLabel: String, pText: String, pScroll: Boolean = true) {
        val nNode = rule.onNode(hasSetTextAction() and hasText(pLabel))
        (if (pScroll) nNode.performScrollTo() else nNode).performTextInput(pText)
    }

    /**
     * onLast picks the last matching node. These tests rely on that to reach the Confirm of the
     * newest dialog rather than the one beneath it.
     */
    private fun click(pText: String, pScroll: Boolean = false) {
        val nNode = rule.onAllNodesWithText(pText).onLast()
        (if (pScroll) nNode.performScrollTo() else nNode).performClick()
        rule.waitForIdle()
    }

    @Test
    fun confirmHandsBackTheMobAndTheCompound() {
        showDialog()
        type("Custom name", "Rex")
        type("Health", "20")
        click("Baby", pScroll = true)

        // An effect: the first in the list (speed, id 1), level 2 for 600 ticks.
        rule.onNodeWithText("Effects").performScrollTo()
        // The "+" buttons are counted in screen order: in this test 1 adds an effect, 2 a tag and
        // 0 a passenger.
        rule.onAllNodesWithText("+")[1].performClick()
        type("Level", "2", pScroll = false)
        type("Duration (ticks)", "600", pScroll = false)
        click("Confirm")

        rule.onAllNodesWithText("+")[2].performScrollTo().performClick()
        type("Tag", "boss", pScroll = false)
        click("Confirm")

        // A passenger with NBT of its own, set in its own dialog.
        rule.onAllNodesWithText("+")[0].performScrollTo().performClick()
        click("minecraft:zombie")
        click("No AI", pScroll = true)
        click("Confirm")

        click("Confirm")

        // Baby becomes Age:-25000, and the name is a JSON string quoted inside SNBT. Health 20
        // also sets the generic.max_health attribute base to 20f. The mob and passenger ids lose
        // their minecraft: prefix.
        assertEquals(
            "pig" to "{CustomName:\"\\\"Rex\\\"\",CustomNameVisible:0,Health:20f,Age:-25000," +
                "Passengers:[{id:\"zombie\", NoAI:1}],ActiveEffects:[{Id:1,Amplifier:2,Duration:600}]," +
                "Tags:[\"boss\"],Attributes:[{Name:\"generic.max_health\",Base:20f}]}",
            mReturned
        )
    }

    @Test
    fun speedThatIsNoNumberIsLeftOut() {
        showDialog()
        type("Speed (0 to 10)", "fast")
        click("Confirm")

        // A speed of "fast" adds no attribute. With nothing else set, the compound still holds an
        // empty Attributes list.
        assertEquals("pig" to "{Attributes:[]}", mReturned)
    }

    @Test
    fun attributeNamesFollowTheCommandsVersion() {
        preferencesTool.edit("appCommandsVersion", "1.15")
        showDialog("summon minecraft:horse ~ ~ ~")
        type("Health", "30")
        type("Speed (0 to 10)", "12")
        click("Confirm")

        // With version 1.15 the attributes use the camel case names. The speed of 12 is held to
        // 10, the upper bound shown in the field label.
        assertEquals(
            "horse" to "{Health:30f,Attributes:[{Name:\"generic.maxHealth\",Base:30f}," +
                "{Name:\"generic.movementSpeed\",Base:10.0f}]}",
            mReturned
        )
    }
}
