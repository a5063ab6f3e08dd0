/*
 * Runs the whole MainActivity under Robolectric and goes through user flows by clicking and typing
 * in Compose nodes, then checks the result on screen or in Room through the DAO. Helpers find
 * nodes by text or by a text field's label. Icon buttons carry no text, so they are found by
 * position: the lowest is taken as the FAB, and top bar icons are counted from the left. List rows
 * and saved data arrive after a click, so waits use waitUntil with a 10 s limit. The view model is
 * looked up from the current activity each time, so it follows a recreation.
 */
package dev.ixtetec.commandsgenerator

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import dev.ixtetec.commandsgenerator.command.CommandsSources
import dev.ixtetec.unli.preferencesTool
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * What a user does in the app, each from the start screen as a user goes through it.
 */
@RunWith(AndroidJUnit4::class)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val dao get() = CGViewModelOf().mCommandsDatabase.getCommandsDAO()

    @Suppress("TestFunctionName")
    private fun CGViewModelOf(): CGViewModel =
        androidx.lifecycle.ViewModelProvider(rule.activity)[CGViewModel::class.java]

    private fun waitForText(pText: String) = rule.waitUntil(10_000) {
        rule.onAllNodesWithText(pText).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * The lists compose only the rows on screen: scroll the list to the row, once it is loaded.
     */
    private fun waitForListItem(pText: String) = rule.waitUntil(10_000) {
        // performScrollToNode throws AssertionError while there is no single scrollable node or it
        // has no such row yet. That counts as not ready, and waitUntil tries again until its 10 s
        // run out.
        try {
            rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(pText))
            true
        } catch (e: AssertionError) {
            false
        }
    }

    /**
     * The icon buttons (FAB, apply, favourite, delete, sort) show no text; they are told apart by
     * where they stand.
     */
    private fun iconButtons() = rule.onAllNodes(
        hasClickAction() and SemanticsMatcher("no text") { !it.config.contains(SemanticsProperties.Text) }
            and SemanticsMatcher("no toggle") { !it.config.contains(SemanticsProperties.ToggleableState) }
    ).fetchSemanticsNodes()

    /**
     * pPick chooses one node from a fetched snapshot. The click then goes through a matcher on
     * that node's id, because a SemanticsNode itself cannot be clicked.
     */
    private fun clickIcon(pPick: (List<androidx.compose.ui.semantics.SemanticsNode>) -> androidx.compose.ui.semantics.SemanticsNode) {
        val node = pPick(iconButtons())
        rule.onNode(SemanticsMatcher("node ${node.id}") { it.id == node.id }).performClick()
        rule.waitForIdle()
    }

    /**
     * The FAB is taken to be the icon button with the largest boundsInRoot.top, the one lowest on
     * screen.
     */
    private fun clickFab() = clickIcon { nodes -> nodes.maxBy { it.boundsInRoot.top } }
    /**
     * Top bar icons are those whose top lies above 60 px, sorted left to right. In these tests
     * index 0 saves in the editor, marks a favourite in details and opens sort on a list, while
     * index 1 deletes in details.
     */
    private fun clickTopBarIcon(pIndex: Int) = clickIcon { nodes ->
        nodes.filter { it.boundsInRoot.top < 60f }.sortedBy { it.boundsInRoot.left }[pIndex]
    }

    private fun clickText(pText: String) {
        rule.onNode(hasText(pText) and hasClickAction()).performClick()
        rule.waitForIdle()
    }

    /**
     * The node must both accept text and contain pLabel, so a field is found by its label.
     * Replacement clears whatever the field held before.
     */
    private fun typeInto(pLabel: String, pText: String) {
        rule.onNode(hasSetTextAction() and hasText(pLabel)).performTextReplacement(pText)
    }

    /**
     * After Use generator is clicked, the Command field takes the text, and the first top bar icon
     * saves. The wait ends once the new row can be scrolled to.
     */
    private fun addByHand(pName: String, pCommand: String) {
        clickFab()
        waitForText("Use generator")
        typeInto("Name", pName)
        rule.onNodeWithText("Use generator").performClick()
        typeInto("Command", pCommand)
        clickTopBarIcon(0)
        waitForListItem(pName)
    }

    private fun openDetails(pName: String) {
        waitForListItem(pName)
        rule.onNodeWithText(pName).performClick()
        waitForText("Parent command")
    }

    @Test
    fun startShowsTitleTabsAndSeededCommands() {
        waitForListItem("Diamond sword")
        rule.onNodeWithText("My commands").assertExists()
        listOf("My", "Global", "Favorite", "Settings").forEach { rule.onNodeWithText(it).assertExists() }
        rule.onNodeWithText("/give @p minecraft:diamond_sword 1").assertExists()
    }

    @Test
    fun addCommandByHandSavesIt() {
        addByHand("Fly high", "/effect give @s levitation")
        val saved = runBlocking { dao.getAllUserCommands() }.single { it.mName == "Fly high" }
        assertEquals("/effect give @s levitation", saved.mCommand)
        // The parent is the command word without its slash, effect here. A hand-typed command is
        // stored as LOCAL and not marked as made with the generator.
        assertEquals("effect", saved.mCommandParent)
        assertEquals(CommandsSources.LOCAL, saved.mSource)
        assertFalse(saved.mCreatedWithGenerator)
    }

    @Test
    fun generateGiveThroughStepsAndTheSelectorDialogThenSave() {
        clickFab()
        waitForText("Use generator")
        typeInto("Name", "Apples")
        clickText("New command")
        // Typing giv narrows the command names so give can be picked. Picking @p opens the
        // selector dialog, which is cancelled, keeping plain @p.
        typeInto("Command name", "giv")
        rule.onNodeWithText("give").performClick()
        rule.onNodeWithText("@p").performClick()
        waitForText("Cancel")
        rule.onNodeWithText("Cancel").performClick()
        rule.onNodeWithText("minecraft:apple").performClick()
        typeInto("Count (the last value)", "5")
        // The apple and a count of 5 finish the steps. The finished command is shown before Back
        // returns to the editor with the command filled in.
        rule.onNodeWithText("OK").performClick()
        waitForText("The command is finished")
        rule.onNodeWithText("/give @p minecraft:apple 5").assertExists()
        rule.onNodeWithText("Back").performClick()
        waitForText("/give @p minecraft:apple 5")
        clickTopBarIcon(0)
        waitForListItem("Apples")
        val saved = runBlocking { dao.getAllUserCommands() }.single { it.mName == "Apples" }
        assertEquals("/give @p minecraft:apple 5", saved.mCommand)
        assertTrue(saved.mCreatedWithGenerator)
    }

    @Test
    fun detailsCopyAndEdit() {
        addByHand("Copy me", "/say hello")
        openDetails("Copy me")
        rule.onNodeWithText("Written by hand").assertExists()
        // Clicking the command text in details copies it to the system clipboard, which is read
        // back here.
        rule.onNodeWithText("/say hello").performClick()
        val clipboard = rule.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("/say hello", clipboard.primaryClip!!.getItemAt(0).text.toString())

        rule.onNodeWithText("Edit command").performScrollTo().performClick()
        waitForText("Use generator")
        typeInto("Name", "Copy me again")
        clickTopBarIcon(0)
        waitForText("Copy me again")
        // Editing must rename the same record: single fails unless exactly one saved command holds
        // /say hello.
        assertEquals("Copy me again", runBlocking { dao.getAllUserCommands() }.single { it.mCommand == "/say hello" }.mName)
    }

    @Test
    fun favouriteShowsInFavoriteTabAndDeleteRemoves() {
        addByHand("Liked one", "/time set noon")
        openDetails("Liked one")
        // In details the first top bar icon marks the command as a favourite, and the Favorite tab
        // then lists it.
        clickTopBarIcon(0)
        clickText("Favorite")
        waitForListItem("Liked one")
        openDetails("Liked one")
        clickTopBarIcon(1)
        // The deletion is awaited in the database first; only then must the Favorite tab no longer
        // show the row.
        rule.waitUntil(10_000) { runBlocking { dao.getAllUserCommands() }.none { it.mName == "Liked one" } }
        clickText("Favorite")
        rule.waitForIdle()
        assertTrue(rule.onAllNodesWithText("Liked one").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun shareShowsInGlobalTabWithOnlineDetails() {
        addByHand("Shared one", "/weather clear")
        openDetails("Shared one")
        // After sharing, the button reads Remove from global and the Global tab lists the command.
        // Removing it sets mSource back to LOCAL, which is polled because the write follows the
        // click.
        rule.onNodeWithText("Share to global").performScrollTo().performClick()
        waitForText("Remove from global")
        clickText("Global")
        waitForListItem("Shared one")
        openDetails("Shared one")
        rule.onNodeWithText("Remove from global").performScrollTo().performClick()
        rule.waitUntil(10_000) {
            runBlocking { dao.getAllUserCommands() }.single { it.mName == "Shared one" }.mSource == CommandsSources.LOCAL
        }
    }

    @Test
    fun sortDialogOrdersTheList() {
        waitForListItem("Diamond sword")
        clickTopBarIcon(0)
        rule.onNodeWithText("By name, descending").performClick()
        rule.onNodeWithText("OK").performClick()
        val names = CGViewModelOf().mUserCommandsList.map { it.mName }
        // The names held by the view model must already be in case-insensitive descending order,
        // and this option is stored as 1 under user_sort.
        assertEquals(names.sortedByDescending { it.lowercase() }, names)
        assertEquals(1, preferencesTool.preferences.getInt("user_sort", 0))
        // Another tab keeps its own title after its sort dialog.
        clickText("Global")
        clickTopBarIcon(0)
        rule.onNodeWithText("By name, descending").performClick()
        rule.onNodeWithText("OK").performClick()
        rule.onNodeWithText("Global commands").assertExists()
    }

    @Test
    @Config(qualifiers = "w411dp-h900dp") // the settings do not scroll: room for all of them
    fun settingsAreKeptAfterARestartAndTheLanguageApplies() {
        clickText("Settings")
        typeInto("Nickname", "Alex")
        // The expected value is the opposite of the stored one, so the check holds whatever the
        // preference was before this test.
        val showServerCommands = !preferencesTool.getBoolean("show_server_commands", false)
        rule.onNodeWithText("Show server commands").performClick()
        // The recreation shows that the nickname and the switch come back from preferences; a
        // fresh CGViewModel reads the nickname as authorName.
        rule.activityRule.scenario.recreate()
        clickText("Settings")
        waitForText("Alex")
        assertEquals(showServerCommands, preferencesTool.getBoolean("show_server_commands", false))
        assertEquals("Alex", CGViewModel(rule.activity.application).authorName)
        // The language choice recreates the activity in that language.
        rule.onAllNodesWithText("system")[0].performClick()
        rule.onNodeWithText("ru").performClick()
        waitForText("Настройки")
    }
}
