package dev.ixtetec.commandsgenerator

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import dev.ixtetec.commandsgenerator.command.CommandData
import dev.ixtetec.commandsgenerator.command.CommandsSources
import dev.ixtetec.commandsgenerator.command.EditorCommand
import dev.ixtetec.commandsgenerator.database.CommandsDatabase
import dev.ixtetec.unli.preferencesTool
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.GregorianCalendar
import java.util.UUID

/**
 * The app's data: own commands in Room (calls run on Room's executor from viewModelScope), the
 * shared commands on the cloud store, the user's name, and the generator's templates. The lists
 * the screens show are Compose state.
 */
class CGViewModel(application: Application) : AndroidViewModel(application) {
    val mCommandsDatabase = CommandsDatabase.getInstance(application)
    private val mGlobalCollection = firestoreDB.collection("shared_commands")
    private val mUsersCollection = firestoreDB.collection("users")

    /**
     * This map holds the own commands. The two lists below are sorted copies rebuilt by
     * getCommands and getFavoriteCommands, so map changes show only after those run.
     */
    val mUserCommandsMap = LinkedHashMap<String, CommandData>()
    var mUserCommandsList by mutableStateOf(listOf<CommandData>())
    var favoriteCommands by mutableStateOf(listOf<CommandData>())

    val mGlobalCommands = LinkedHashMap<String, CommandData>()
    var mCommandsGlobalList by mutableStateOf(listOf<CommandData>())
    /**
     * Paging cursor. It stays null until a page with documents arrives, and while it is null
     * getGlobalCommands requests the first page.
     */
    var mLastVisible: DocumentSnapshot? = null

    /**
     * True while a page of shared commands is on its way.
     */
    var mLoadNextPage = false

    /**
     * The shared command whose details are open; a new id fetches that command again.
     */
    var mClickedCommand = ""
        set(value) {
            // Only a change of id fetches, so setting the same id on every recomposition starts no
            // new request.
            if (field != value) mGlobalCollection.document(value).get().addOnCompleteListener(LoadCommandsListener(value, this))
            field = value
        }

    var mUserFilter: Int
    var mFavoriteFilter: Int
    var mGlobalFilter: Int

    val authorId: String
    var nUserNickName by mutableStateOf("")
    val authorName: String get() = nUserNickName
    val mUser: FirebaseUser? = FirebaseAuth.getInstance().currentUser

    val mCommandsMap: Map<String, EditorCommand> = nCommandsTemplates

    init {
        val preferences = preferencesTool.preferences
        mUserFilter = preferences.getInt("user_sort", 0)
        mFavoriteFilter = preferences.getInt("favorite_sort", 0)
        mGlobalFilter = preferences.getInt("global_sort", 0)
        // The random id is stored on first start and read back later, so authorId stays the same
        // until preferences are cleared.
        authorId = preferences.getString("authorId", null)
            ?: UUID.randomUUID().toString().also { preferencesTool.edit("authorId", it) }
        nUserNickName = preferences.getString("userNickname", "User")!!

        // The lists are built only after the database read, so both stay empty until it finishes.
        viewModelScope.launch {
            mCommandsDatabase.getCommandsDAO().getAllUserCommands().forEach { mUserCommandsMap[it.mId] = it }
            getCommands()
            getFavoriteCommands()
        }
    }

    /**
     * Orders the own commands by mUserFilter: 0 name, 1 name descending, 2 creation date, other
     * creation date descending.
     */
    fun getCommands() {
        val comparator: Comparator<CommandData> = when (mUserFilter) {
            0 -> FilteredByName()
            1 -> FilteredByNameDescending()
            2 -> FilteredByCreateDate()
            else -> FilteredByCreateDateDescending()
        }
        mUserCommandsList = mUserCommandsMap.values.sortedWith(comparator)
    }

    /**
     * The favourites ordered by mFavoriteFilter: 0 name, 1 name descending, 2 creation date,
     * 3 creation date descending, 4 like date, other like date descending.
     */
    fun getFavoriteCommands() {
        val comparator: Comparator<CommandData> = when (mFavoriteFilter) {
            0 -> FavoriteByName()
            1 -> FavoriteByNameDescending()
            2 -> FavoriteByCreateDate()
            3 -> FavoriteByCreateDateDescending()
            4 -> FavoriteByLikeDate()
            else -> FavoriteByLikeDateDescending()
        }
        favoriteCommands = mUserCommandsMap.values.filter { it.mIsFavorite }.sortedWith(comparator)
    }

    /**
     * The own command with this id, or one with the id "error" when there is none.
     */
    fun getLocalCommandData(pId: String): CommandData = mUserCommandsMap[pId] ?: CommandData(mId = "error")

    fun updateLocalCommand(pCommandData: CommandData): Job = viewModelScope.launch {
        pCommandData.mLastEditDate = GregorianCalendar().timeInMillis
        mCommandsDatabase.getCommandsDAO().update(pCommandData)
        // The map changes only after the database update returns. If the update throws, the map
        // and lists keep their old values.
        mUserCommandsMap[pCommandData.mId] = pCommandData
        getCommands()
        getFavoriteCommands()
    }

    fun deleteLocalCommand(pCommandData: CommandData): Job = viewModelScope.launch {
        mCommandsDatabase.getCommandsDAO().delete(pCommandData)
        mUserCommandsMap.remove(pCommandData.mId)
        getCommands()
        getFavoriteCommands()
    }

    /**
     * The flag and like date change at once on the caller's thread; only the write is deferred. A
     * like date of -1 marks a command that is not a favourite.
     */
    fun toggleCommandFavorite(pCommandData: CommandData): Job {
        pCommandData.mIsFavorite = !pCommandData.mIsFavorite
        pCommandData.mLikeDate = if (pCommandData.mIsFavorite) GregorianCalendar().timeInMillis else -1
        return viewModelScope.launch {
            mCommandsDatabase.getCommandsDAO().update(pCommandData)
            getFavoriteCommands()
        }
    }

    /**
     * The shared commands loaded so far; the first page is requested when none is.
     */
    fun getGlobalCommands(): List<CommandData> {
        // mLoadNextPage stops repeated recompositions from requesting the first page twice. It is
        // reset only by a successful page.
        if (mLastVisible == null && !mLoadNextPage) {
            mLoadNextPage = true
            loadCommands(nClearPrevious = true)
        }
        return mCommandsGlobalList
    }

    /**
     * Loads the next page of shared commands after mLastVisible, ordered by mGlobalFilter: 0 name,
     * 1 name descending, 2 share date, other share date descending.
     */
    fun loadCommands(nClearPrevious: Boolean) {
        var query = when (mGlobalFilter) {
            0 -> mGlobalCollection.orderBy("mName", Query.Direction.ASCENDING)
            1 -> mGlobalCollection.orderBy("mName", Query.Direction.DESCENDING)
            2 -> mGlobalCollection.orderBy("mShareDate", Query.Direction.ASCENDING)
            else -> mGlobalCollection.orderBy("mShareDate", Query.Direction.DESCENDING)
        }
        mLastVisible?.let { query = query.startAfter(it) }
        query.limit(GLOBAL_PAGE_SIZE).get().addOnSuccessListener { snapshot ->
            if (nClearPrevious) mGlobalCommands.clear()
            // Entries are keyed by document id, so a document returned again replaces its entry
            // instead of being added twice.
            snapshot.documents.forEach { mGlobalCommands[it.id] = it.toObject(CommandData::class.java)!! }
            if (snapshot.documents.isNotEmpty()) mLastVisible = snapshot.documents.last()
            // A new list instance is assigned so Compose state sees a change; changing the map
            // alone does not recompose.
            mCommandsGlobalList = ArrayList(mGlobalCommands.values)
            mLoadNextPage = false
        }
    }

    /**
     * The shared command with this id as loaded so far (the id "-1" when it is not); its details
     * are fetched when the screen sets mClickedCommand.
     */
    fun getOnlineCommandData(pId: String): CommandData =
        mCommandsGlobalList.find { it.mId == pId } ?: CommandData(mId = "-1")

    fun shareCommand(pCommandData: CommandData): Job {
        pCommandData.mSource = CommandsSources.GLOBAL
        pCommandData.mShareDate = GregorianCalendar().timeInMillis
        pCommandData.mAuthorName = authorName
        pCommandData.mAuthorId = authorId
        // The cloud write is not awaited, so the local map and list change whether or not it
        // succeeds.
        mGlobalCollection.document(pCommandData.mId).set(pCommandData)
        mGlobalCommands[pCommandData.mId] = pCommandData
        mCommandsGlobalList = ArrayList(mGlobalCommands.values)
        return updateLocalCommand(pCommandData)
    }

    fun removeGlobalCommand(pCommandData: CommandData): Job? {
        pCommandData.mSource = CommandsSources.LOCAL
        mGlobalCollection.document(pCommandData.mId).delete()
        mGlobalCommands.remove(pCommandData.mId)
        mCommandsGlobalList = ArrayList(mGlobalCommands.values)
        // Only an own command with this id is switched back to LOCAL and saved; otherwise the
        // result is null.
        return mUserCommandsMap[pCommandData.mId]?.let {
            it.mSource = CommandsSources.LOCAL
            updateLocalCommand(it)
        }
    }

    /**
     * Takes the nickname kept for this author on the cloud store, if there is one.
     */
    fun getNickNameForUser() {
        mUsersCollection.document(authorId).get().addOnSuccessListener { snapshot ->
            snapshot.getString("nickname")?.let { nUserNickName = it }
        }
    }

    fun writeUserNickName(pNickName: String) {
        nUserNickName = pNickName
        mUsersCollection.document(authorId).set(mapOf("nickname" to pNickName))
            .addOnFailureListener(NickNameFailureListener)
    }

    /**
     * The template names that contain the query, sorted; server commands only while the settings
     * show them.
     */
    fun commandsByName(pQuery: String): List<String> {
        val showServerCommands = preferencesTool.getBoolean("show_server_commands", false)
        return mCommandsMap.keys
            .filter { it.contains(pQuery.trim().removePrefix("/"), ignoreCase = true) }
            .filter { showServerCommands || it !in nServerCommands }
            .sortedWith(CommandsByNameComparator())
    }

    companion object {
        const val GLOBAL_PAGE_SIZE = 30L

        /**
         * Game versions in order; compared by their position here.
         */
        val nVersions = listOf("1.13", "1.14", "1.15", "1.16", "1.17")

        /**
         * The game's text colour names.
         */
        val nTextColors = listOf(
            "black", "dark_blue", "dark_green", "dark_aqua", "dark_red", "dark_purple", "gold", "gray",
            "dark_gray", "blue", "green", "aqua", "red", "light_purple", "yellow", "white"
        )
    }
}
