/*
 * Drives AdditionalDataForTargetSelectorDialog through the Compose test rule and checks the
 * selector and data it hands back and that it asks to be hidden. showDialog sets the content once
 * per test. The dialog writes its visibility through the show state, and each result-callback call
 * is recorded in handedBack as a pair. Both confirm and cancel are expected to call the result
 * callback and set show to false.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import dev.ixtetec.commandsgenerator.ui.AdditionalDataForTargetSelectorDialog
import dev.ixtetec.commandsgenerator.ui.KBTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AdditionalDataForTargetSelectorDialogTest {
    /**
     * With order 0 this rule is the outer one, so it wraps the compose rule declared with order 1.
     */
    @get:Rule(order = 0)
    val activityRule = TestActivityRule()

    @get:Rule(order = 1)
    val rule = createComposeRule()

    /**
     * Starts true so the dialog is on screen, and each test reads it afterwards to see that the
     * dialog set it to false.
     */
    private val show = mutableStateOf(true)
    private var handedBack: Pair<String, String>? = null

    private fun showDialog(pSelector: String) = rule.setContent {
        KBTheme {
            AdditionalDataForTargetSelectorDialog(pSelector, show.value, { show.value = it }) { nSelectorModifier, nAdditionalData ->
                handedBack = nSelectorModifier to nAdditionalData
            }
        }
    }

    @Test
    fun confirmHandsBackSelectorWithDistanceNotNameGameModeAndType() {
        showDialog("@e")

        rule.onNodeWithText("Max distance").performTextInput("5")
        rule.onAllNodes(isToggleable()).onFirst().performClick() // except this name
        rule.onNodeWithText("Name").performTextInput("Steve")
        rule.onNodeWithText("Default").performScrollTo().performClick()
        rule.onNodeWithText("Creative").performClick()
        rule.onNodeWithText("Add type").performScrollTo().performClick()
        rule.onNodeWithText("minecraft:pig").performClick()
        rule.onAllNodesWithText("Confirm").onFirst().performClick()
        rule.waitForIdle()

        // Max distance 5 becomes "..5", the toggled name adds "!" before the quoted name, Creative
        // is written in lower case, and the parts are joined by commas inside one bracket pair.
        assertEquals("@e" to "[distance=..5,name=!\"Steve\",gamemode=creative,type=minecraft:pig]", handedBack)
        assertFalse(show.value)
    }

    @Test
    fun cancelHandsBackNothing() {
        showDialog("@p")

        rule.onNodeWithText("Max distance").performTextInput("5")
        rule.onNodeWithText("Cancel").performClick()
        rule.waitForIdle()

        // Cancel still calls the result callback, but with empty data, so the typed max distance
        // is dropped.
        assertEquals("@p" to "", handedBack)
        assertFalse(show.value)
    }
}
