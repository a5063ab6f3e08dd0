/*
 * Exercises CGViewModel under Robolectric against the local commands database and the
 * shared_commands Firestore collection. Each test starts from an empty shared collection and a
 * view model whose seeded commands have loaded. The view model's asynchronous work is driven by
 * draining the main looper in waitUntil, and each returned Job is awaited the same way before
 * results are checked. Tests set public fields such as filters, mLastVisible or mClickedCommand
 * directly before calling the view model's loaders.
 */
package dev.ixtetec.commandsgenerator

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore
import dev.ixtetec.commandsgenerator.command.CommandData
import dev.ixtetec.commandsgenerator.command.CommandsSources
import dev.ixtetec.commandsgenerator.command.EditorCommandStepVariants
import dev.ixtetec.unli.preferencesTool
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class CGViewModelTest {
    private lateinit var vm: CGViewModel

    @Before
    fun setUp() {
        val shared = FirebaseFirestore.getInstance().collection("shared_commands")
        // Deletes every shared document first, so global-list results contain only what the
        // current test shares or writes.
        shared.get().result.documents.forEach { shared.document(it.id).delete() }
        // preferencesTool keeps its preferences in a lateinit field, so it is initialised before
        // the view model is built and before any test edits a setting.
        preferencesTool.init(ApplicationProvider.getApplicationContext())
        vm = CGViewModel(ApplicationProvider.getApplicationContext())
        // Seeded commands appear asynchronously, and tests only start once the seed row preinit-1
        // is in the user map.
        waitUntil { vm.mUserCommandsMap.containsKey("preinit-1") }
    }

    /**
     * Makes up to 1000 rounds, each draining the main looper, checking the condition and sleeping
     * 5 ms, so it gives up after roughly 5 seconds of sleeping.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(5)
        }
        throw AssertionError("condition not reached")
    }

    /**
     * Treats a null job as already done, so calls that return no job can be awaited the same way.
     */
    private fun Job?.await() = waitUntil { this == null || isCompleted }

    /**
     * The default command is "/say " followed by the name, and the save job is awaited before the
     * data is returned.
     */
    private fun save(id: String, name: String, createDate: Long = 0, command: String = "/say $name"): CommandData {
        val data = CommandData(mId = id, mName = name, mCommand = command, mCreateDate = createDate)
        vm.saveNewLocalCommand(data).await()
        return data
    }

    /**
     * The DAO call suspends, so runBlocking waits for it; it returns null for an unknown id.
     */
    private fun dbGet(id: String) = runBlocking { vm.mCommandsDatabase.getCommandsDAO().get(id) }

    @Test
    fun saveNewCommandTakesParentWordAndAuthor() {
        vm.writeUserNickName("Steve")
        save("t-save", "Apple", command = "/give @p minecraft:apple")
        val shown = vm.mUserCommandsList.first { it.mId == "t-save" }
        // The parent is the command's first word without the slash: "/give @p minecraft:apple"
        // gives "give".
        assertEquals("give", shown.mCommandParent)
        assertEquals(CommandsSources.LOCAL, shown.mSource)
        assertEquals("Steve", shown.mAuthorName)
        assertEquals(vm.authorId, shown.mAuthorId)
        assertEquals("give", dbGet("t-save")!!.mCommandParent)
    }

    @Test
    fun updateAndDeleteReachListAndDatabase() {
        val data = save("t-upd", "Old")
        data.mName = "New"
        vm.updateLocalCommand(data).await()
        assertEquals("New", dbGet("t-upd")!!.mName)
        // A positive mLastEditDate shows that the update stamped the edit time.
        assertTrue(dbGet("t-upd")!!.mLastEditDate > 0)

        vm.deleteLocalCommand(data).await()
        assertNull(dbGet("t-upd"))
        assertFalse(vm.mUserCommandsList.any { it.mId == "t-upd" })
    }

    @Test
    fun missingLocalCommandIsAnErrorPlaceholder() {
        // An unknown id yields a placeholder whose mId is "error", not null.
        assertEquals("error", vm.getLocalCommandData("no-such-id").mId)
        assertEquals("preinit-2", vm.getLocalCommandData("preinit-2").mId)
    }

    @Test
    fun favoriteToggleAndEveryFavoriteOrder() {
        // The two rows differ in name case, create date (10 and 20) and like order, so each
        // favorite filter gives one fixed order.
        val b = save("t-like-b", "bravo", createDate = 10)
        val a = save("t-like-a", "Alpha", createDate = 20)
        vm.toggleCommandFavorite(b).await()
        // Keeps the two like times apart, so ordering by like date cannot tie.
        Thread.sleep(2)
        vm.toggleCommandFavorite(a).await()
        assertTrue(dbGet("t-like-a")!!.mIsFavorite)
        val expected = mapOf(
            0 to listOf("t-like-a", "t-like-b"), 1 to listOf("t-like-b", "t-like-a"),
            2 to listOf("t-like-b", "t-like-a"), 3 to listOf("t-like-a", "t-like-b"),
            4 to listOf("t-like-b", "t-like-a"), 5 to listOf("t-like-a", "t-like-b")
        )
        for ((filter, ids) in expected) {
            vm.mFavoriteFilter = filter
            vm.getFavoriteCommands()
            // Only t-like ids are compared, so seeded or earlier favorites do not change the
            // expected order.
            assertEquals("favorite order $filter", ids, vm.favoriteCommands.map { it.mId }.filter { it.startsWith("t-like") })
        }

        vm.toggleCommandFavorite(b).await()
        assertFalse(dbGet("t-like-b")!!.mIsFavorite)
        // Unliking resets mLikeDate to -1 and drops the row from favoriteCommands.
        assertEquals(-1L, dbGet("t-like-b")!!.mLikeDate)
        assertFalse(vm.favoriteCommands.any { it.mId == "t-like-b" })
    }

    @Test
    fun everyUserListOrder() {
        // bravo is older but sorts after Alpha by name, so filters 0 to 3 give opposite orders.
        save("t-sort-b", "bravo", createDate = 10)
        save("t-sort-a", "Alpha", createDate = 20)
        val expected = mapOf(
            0 to listOf("t-sort-a", "t-sort-b"), 1 to listOf("t-sort-b", "t-sort-a"),
            2 to listOf("t-sort-b", "t-sort-a"), 3 to listOf("t-sort-a", "t-sort-b")
        )
        for ((filter, ids) in expected) {
            vm.mUserFilter = filter
            vm.getCommands()
            assertEquals("user order $filter", ids, vm.mUserCommandsList.map { it.mId }.filter { it.startsWith("t-sort") })
        }
    }

    @Test
    fun shareThenRemoveGlobalCommand() {
        val data = save("t-share", "Shared")
        vm.shareCommand(data).await()
        // Clearing the paging cursor and the cached list makes getGlobalCommands load again from
        // the first page.
        vm.mLastVisible = null
        vm.mCommandsGlobalList = emptyList()
        val online = vm.getGlobalCommands().single { it.mId == "t-share" }
        assertEquals(CommandsSources.GLOBAL, online.mSource)
        assertTrue(online.mShareDate > 0)
        // Sharing also marks the local row as GLOBAL.
        assertEquals(CommandsSources.GLOBAL, dbGet("t-share")!!.mSource)

        vm.mClickedCommand = "t-share"
        assertEquals("Shared", vm.getOnlineCommandData("t-share").mName)

        vm.removeGlobalCommand(online).await()
        // Removing it from the shared list sets the local row back to LOCAL.
        assertEquals(CommandsSources.LOCAL, dbGet("t-share")!!.mSource)
        vm.mLastVisible = null
        assertTrue(vm.getGlobalCommands().none { it.mId == "t-share" })
        // Once removed, the lookup returns a value whose isNull() is true.
        assertTrue(vm.getOnlineCommandData("t-share").isNull())
    }

    @Test
    fun failedFetchOfOpenedCommandKeepsIt() {
        vm.shareCommand(save("t-offline", "Offline")).await()
        vm.mLastVisible = null
        vm.getGlobalCommands()
        val snapshot = FirebaseFirestore.getInstance().collection("shared_commands").document("t-offline").get().result
        // The listener is given a task that failed with an exception, and the command already
        // loaded into the global list must keep its data.
        LoadCommandsListener("t-offline", vm).onComplete(Task(snapshot, Exception("offline")))
        assertEquals("Offline", vm.getOnlineCommandData("t-offline").mName)
    }

    @Test
    fun globalListLoadsInPagesInEveryOrder() {
        val shared = FirebaseFirestore.getInstance().collection("shared_commands")
        for (i in 1..35) {
            // Share dates fall from 999 to 965, and the zero-padded names make text order match
            // number order.
            shared.document("g-$i").set(CommandData(mId = "g-$i", mName = "cmd %02d".format(i), mShareDate = 1000L - i))
        }
        val firstPage = vm.getGlobalCommands()
        assertEquals(30, firstPage.size)
        assertEquals("cmd 01", firstPage.first().mName)
        // Pages hold 30 rows, so the first page ends at g-30 and that document becomes the cursor.
        assertEquals("g-30", vm.mLastVisible!!.id)

        vm.mLoadNextPage = true
        vm.loadCommands(nClearPrevious = false)
        assertEquals(35, vm.mCommandsGlobalList.size)
        // The second page adds the last 5, and counting the distinct ids shows no row was loaded
        // twice.
        assertEquals(35, vm.mCommandsGlobalList.map { it.mId }.toSet().size)

        val firstIds = mapOf(0 to "g-1", 1 to "g-35", 2 to "g-35", 3 to "g-1")
        for ((filter, id) in firstIds) {
            vm.mGlobalFilter = filter
            vm.mLastVisible = null
            // Each filter reloads from the start with clearing, so the list always holds exactly
            // one 30-row page.
            vm.loadCommands(nClearPrevious = true)
            assertEquals("global order $filter", id, vm.mCommandsGlobalList.first().mId)
            assertEquals(30, vm.mCommandsGlobalList.size)
        }
    }

    @Test
    fun commandsByNameFiltersSortsAndHidesServerCommands() {
        // The leading slash is ignored and results are sorted; removing "say" leaves setblock and
        // summon among the commands starting with s.
        assertEquals(listOf("setblock", "summon"), vm.commandsByName("/s").filter { it.startsWith("s") && it != "say" })
        assertEquals(vm.commandsByName("").sorted(), vm.commandsByName(""))
        // Matching ignores case, so "GIV" finds give.
        assertEquals(listOf("give"), vm.commandsByName("GIV"))
        assertFalse(vm.commandsByName("").contains("kick"))
        // kick is hidden until the show_server_commands setting is true.
        preferencesTool.edit("show_server_commands", true)
        assertEquals(listOf("kick"), vm.commandsByName("kick"))
    }

    @Test
    fun templateStepsLeadToEnd() {
        val time = vm.mCommandsMap.getValue("time")
        val steps = time.mNextStep.associateBy { it.mStepName }
        val action = steps.getValue(time.mTemplateStart) as EditorCommandStepVariants
        val afterSet = action.mNextStepNames[action.mVariants.indexOf("set")]
        assertEquals("time_value", afterSet)
        // An empty mNextStepName ends the template, so choosing set at the start reaches
        // time_value and then the end.
        assertEquals("", steps.getValue(afterSet).mNextStepName)

        for (template in vm.mCommandsMap.values) {
            // "end" is accepted as a target besides the template's own step names.
            val names = template.mNextStep.map { it.mStepName }.toSet() + "end"
            assertTrue(template.mName, template.mTemplateStart in names)
            template.mNextStep.forEach { step ->
                (step.mNextStepNames.toList() + step.mNextStepName.ifEmpty { "end" }).forEach {
                    assertTrue("${template.mName}: $it", it in names)
                }
            }
        }
    }
}
