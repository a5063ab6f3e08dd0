/*
 * Checks under Robolectric that the sort dialog writes a choice only to the view model field and
 * preference key of the screen it was opened on. It also checks that a choice on the global list
 * drops the paging state loaded so far. Each test builds a fresh view model and dialog through
 * show, clicks an option by its label and reads the state back.
 */
package dev.ixtetec.commandsgenerator

import android.os.Looper
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import dev.ixtetec.commandsgenerator.ui.DialogSort
import dev.ixtetec.commandsgenerator.ui.KBTheme
import dev.ixtetec.unli.preferencesTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class DialogSortTest {
    @get:Rule(order = 0)
    val activityRule = TestActivityRule()

    @get:Rule(order = 1)
    val rule = createComposeRule()

    private fun show(pScreen: String): CGViewModel {
        preferencesTool.init(ApplicationProvider.getApplicationContext())
        val vm = CGViewModel(ApplicationProvider.getApplicationContext())
        // Waits until the entry keyed preinit-1 appears in mUserCommandsMap, running the main
        // looper's pending work and sleeping 5 ms each round. It gives up after 200 rounds, about
        // one second, and the test goes on even if the entry never appears.
        repeat(200) { if (!vm.mUserCommandsMap.containsKey("preinit-1")) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) } }
        val states = GlobalStatesCG().apply { nCurrentScreen = pScreen }
        var open = true
        rule.setContent { KBTheme { DialogSort(open, { open = it }, states, vm) } }
        return vm
    }

    @Test
    fun favoriteAndGlobalChoicesKeepTheirOwnKeys() {
        val vm = show("favorite_list")
        rule.onNodeWithText("By date liked, newest first").performClick()
        assertEquals(5, vm.mFavoriteFilter)
        assertEquals(5, preferencesTool.preferences.getInt("favorite_sort", 0))
        assertEquals(0, preferencesTool.preferences.getInt("user_sort", 0))
        assertTrue(vm.mUserFilter == 0)
    }

    @Test
    fun globalChoiceStartsTheListAgain() {
        val vm = show("global_list")
        vm.getGlobalCommands()
        rule.onNodeWithText("By share date").performClick()
        assertEquals(2, vm.mGlobalFilter)
        assertEquals(2, preferencesTool.preferences.getInt("global_sort", 0))
        assertNull(vm.mLastVisible)
        assertTrue(vm.mCommandsGlobalList.isEmpty())
    }
}
