/*
 * Drives the give item NBT dialog and the drop item dialog through Compose clicks, and checks the
 * exact NBT text each hands to its callback. Each dialog is shown from remembered visibility
 * state. The current value of that state is copied into mShown on every recomposition, so a test
 * can tell whether confirming closed the dialog. The callback's result is caught in mReturned or
 * in local variables. addEnchantment walks through the enchantment sub dialog, which both dialogs
 * open.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import dev.ixtetec.commandsgenerator.data.DropItem
import dev.ixtetec.commandsgenerator.ui.DialogAddDropItem
import dev.ixtetec.commandsgenerator.ui.GiveNBTDialog
import dev.ixtetec.commandsgenerator.ui.KBTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class GiveNBTDialogTest {
    @get:Rule(order = 0)
    val activityRule = TestActivityRule()

    @get:Rule(order = 1)
    val rule = createComposeRule()

    private var mShown = true
    /**
     * Null until the confirm callback runs; it then holds the item id first and the NBT compound
     * second.
     */
    private var mReturned: Pair<String, String>? = null

    // Shown and confirmed as the generator's "nbt" variant does it: the item may still be "".
    private fun showGiveNBTDialog(pItem: String) = rule.setContent {
        KBTheme {
            val showNBTDialog = remember { mutableStateOf(true) }
            mShown = showNBTDialog.value
            GiveNBTDialog(showNBTDialog.value, { showNBTDialog.value = it }, pItem) { nSelectorModifier, nAdditionalData ->
                mReturned = nSelectorModifier to nAdditionalData
            }
        }
    }

    /**
     * pPlus picks among the "+" buttons by their order on screen; in these tests index 1 opens the
     * enchantment entry. The level is replaced rather than typed, so any default text is cleared.
     * The enchantment list is scrolled to pName first, because the node must be composed before it
     * can be clicked.
     */
    private fun addEnchantment(pPlus: Int, pLevel: String, pName: String) {
        rule.onAllNodesWithText("+")[pPlus].performClick()
        rule.onNodeWithText("Level").performTextReplacement(pLevel)
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(pName))
        rule.onNodeWithText(pName).performClick()
        rule.waitForIdle()
    }

    @Test
    fun nameLoreAndEnchantmentAreHandedBackAsItemNbt() {
        // An empty item, so the item is picked inside the dialog through Choose item before any
        // NBT is set.
        showGiveNBTDialog("")
        rule.onNodeWithText("Choose item").performClick()
        rule.onNodeWithText("minecraft:diamond_sword").performClick()

        // The name entry reads Empty until it is set; it is made bold and confirmed. onLast picks
        // the inner dialog's Confirm, since the outer dialog has one too.
        rule.onNodeWithText("Empty").performClick()
        rule.onNodeWithText("Text").performTextInput("Excalibur")
        rule.onNodeWithText("Bold").performClick()
        rule.onAllNodesWithText("Confirm").onLast().performClick()

        // The first "+" adds a lore line. Its color is switched from white to gold, which the
        // expected Lore entry shows, and unlike the name it gets no bold key.
        rule.onAllNodesWithText("+")[0].performClick()
        rule.onNodeWithText("Text").performTextInput("Sharp")
        rule.onNodeWithText("white").performClick()
        rule.onNodeWithText("gold").performClick()
        rule.onAllNodesWithText("Confirm").onLast().performClick()

        addEnchantment(1, "5", "sharpness")
        rule.onNodeWithText("Confirm").performClick()
        rule.waitForIdle()

        assertEquals("minecraft:diamond_sword", mReturned?.first)
        // The name and lore are JSON text strings quoted inside SNBT with their inner quotes
        // escaped, italic is false in both, and Enchantments holds the level as a bare number.
        assertEquals(
            """{display:{Name:"{\"text\":\"Excalibur\", \"bold\":true, \"italic\":false, \"color\":\"white\"}", """ +
                """Lore:["{\"text\":\"Sharp\", \"italic\":false, \"color\":\"gold\"}"]}, Enchantments:[{id:"sharpness", lvl:5}]}""",
            mReturned?.second
        )
        assertFalse(mShown)
    }

    @Test
    fun nonNumericEnchantmentLevelBecomesZero() {
        showGiveNBTDialog("minecraft:diamond_sword")
        // A level of "abc" is kept as lvl:0 rather than dropped, and with no name or lore set the
        // compound holds only Enchantments.
        addEnchantment(1, "abc", "sharpness")
        rule.onNodeWithText("Confirm").performClick()
        rule.waitForIdle()

        assertEquals("minecraft:diamond_sword" to """{Enchantments:[{id:"sharpness", lvl:0}]}""", mReturned)
    }

    @Test
    fun dropItemIsHandedBackForItsSlotAfterTheItemNbt() {
        var nSlot = ""
        var nDropItem: DropItem? = null
        // The drop item dialog for slot head. After its own Confirm it opens the item NBT dialog
        // for the chosen item, and it calls back only once that dialog is confirmed.
        rule.setContent {
            KBTheme {
                val showDialog = remember { mutableStateOf(true) }
                mShown = showDialog.value
                DialogAddDropItem("head", showDialog.value, { showDialog.value = it }) { pSlot, pDropItem ->
                    nSlot = pSlot
                    nDropItem = pDropItem
                }
            }
        }
        rule.onNodeWithText("Choose item").performClick()
        rule.onNodeWithText("Search").performTextInput("helmet")
        rule.onNodeWithText("minecraft:diamond_helmet").performClick()
        rule.onNodeWithText("Stack size (1-64)").performTextInput("16")
        rule.onNodeWithText("Drop chance, %").performTextInput("25")
        rule.onNodeWithText("Confirm").performClick()

        // The item NBT dialog of the chosen item opens over it.
        addEnchantment(1, "3", "unbreaking")
        rule.onAllNodesWithText("Confirm").onLast().performClick()
        rule.waitForIdle()

        assertEquals("head", nSlot)
        assertEquals(
            """{id:"minecraft:diamond_helmet",Count:16,tag:{Enchantments:[{id:"unbreaking", lvl:3}]}}""",
            nDropItem?.toJsonString()
        )
        // The 25 entered as a percentage comes back as the fraction 0.25. The stack size 16 goes
        // into Count and the enchantment into tag.
        assertEquals(0.25f, nDropItem?.mDropChance)
        assertFalse(mShown)
    }
}
