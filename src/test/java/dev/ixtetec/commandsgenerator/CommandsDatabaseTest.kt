/*
 * Checks the commands DAO against the shared CommandsDatabase instance, including the rows it
 * starts with from its asset, the insert, get, update and delete cycle with the row count, null
 * for a missing id, and which rows count as favorites and in what order. Each test filters on its
 * own id prefixes or compares with a starting count, so seeded rows and rows left by other tests
 * do not affect the checks.
 */
package dev.ixtetec.commandsgenerator

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import dev.ixtetec.commandsgenerator.command.CommandData
import dev.ixtetec.commandsgenerator.command.CommandsSources
import dev.ixtetec.commandsgenerator.database.CommandsDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class CommandsDatabaseTest {
    /**
     * getInstance supplies the database, so every test here works on the same one.
     */
    private val dao = CommandsDatabase.getInstance(ApplicationProvider.getApplicationContext()).getCommandsDAO()

    @Test
    fun opensSeededFromAsset() = runBlocking {
        // The seed rows are told apart by the author id "preinit", and they come back in id order
        // with LOCAL source and the generator flag set.
        val seeded = dao.getAllUserCommands().filter { it.mAuthorId == "preinit" }
        assertEquals(listOf("preinit-1", "preinit-2", "preinit-3"), seeded.map { it.mId })
        assertEquals("/give @p minecraft:diamond_sword 1", seeded[0].mCommand)
        assertEquals(CommandsSources.LOCAL, seeded[0].mSource)
        assertTrue(seeded[0].mCreatedWithGenerator)
    }

    @Test
    fun insertGetUpdateDeleteAndCount() = runBlocking {
        // Counts are checked against the starting count because the seed rows and earlier inserts
        // are already present.
        val before = dao.getRowCount()
        val data = CommandData(mId = "t-crud", mName = "Fly", mCommand = "/effect give @s levitation", mSource = CommandsSources.NEW)
        dao.insert(data)
        assertEquals(before + 1, dao.getRowCount())
        val stored = dao.get("t-crud")!!
        assertEquals("Fly", stored.mName)
        assertEquals(CommandsSources.NEW, stored.mSource)
        // The create date set when the object is built must survive storage unchanged.
        assertEquals(data.mCreateDate, stored.mCreateDate)

        stored.mCommand = "/effect clear @s"
        stored.mSource = CommandsSources.GLOBAL
        dao.update(stored)
        assertEquals("/effect clear @s", dao.get("t-crud")!!.mCommand)
        assertEquals(CommandsSources.GLOBAL, dao.get("t-crud")!!.mSource)

        // A new object carrying only the id is enough to delete the stored row.
        dao.delete(CommandData(mId = "t-crud"))
        assertNull(dao.get("t-crud"))
        assertEquals(before, dao.getRowCount())
    }

    @Test
    fun missingIdGivesNull() = runBlocking {
        assertNull(dao.get("no-such-command"))
    }

    @Test
    fun favoritesAreOnlyLikedRowsByLikeDate() = runBlocking {
        dao.insert(CommandData(mId = "t-fav-late", mIsFavorite = true, mLikeDate = 300))
        dao.insert(CommandData(mId = "t-fav-early", mIsFavorite = true, mLikeDate = 100))
        // This row's like date lies between the other two, but it is left out because mIsFavorite
        // is false.
        dao.insert(CommandData(mId = "t-not-fav", mIsFavorite = false, mLikeDate = 200))
        val favorites = dao.getFavoriteCommands().map { it.mId }.filter { it.startsWith("t-") }
        // Favorites come back in ascending like date, 100 before 300, whatever their insertion
        // order.
        assertEquals(listOf("t-fav-early", "t-fav-late"), favorites)
    }
}
