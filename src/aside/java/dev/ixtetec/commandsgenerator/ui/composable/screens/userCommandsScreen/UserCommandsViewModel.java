/*
 * Holds the user's own commands in an insertion-ordered map, along with a sort order read from the
 * "user_sort" preference and a filter that starts as an empty list. Construction immediately
 * launches LoadUserItemsTask in viewModelScope, handing it this view model, so the load is
 * cancelled if the view model is cleared.
 */
package dev.ixtetec.commandsgenerator.ui.composable.screens.userCommandsScreen;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import dev.ixtetec.commandsgenerator.database.CommandsDatabase;

import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import loading.LoadUserItemsTask;

import models.CommandItem;

import preferences.AppPreferences;

public final class UserCommandsViewModel extends ViewModel {
    public final CommandsDatabase commandsDatabase;
    public final AppPreferences preferences;
    public final LinkedHashMap<String, CommandItem> userItems;
    public final MutableState<Integer> sortOrder;
    /**
     * Raw MutableState whose initial value is an empty list.
     */
    public final MutableState filter;
    
    public UserCommandsViewModel(CommandsDatabase commandsDatabase, AppPreferences preferences) {
        super();
        this.commandsDatabase = commandsDatabase;
        this.preferences = preferences;
        userItems = new LinkedHashMap<>();
        sortOrder = SnapshotStateKt.mutableStateOf(preferences.getInt("user_sort"), SnapshotStateKt.structuralEqualityPolicy());
        filter = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
        // Runs before the launch, so the task starts with an empty map.
        userItems.clear();
        // CoroutineStart.DEFAULT schedules the task at once, while the constructor is still
        // running.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadUserItemsTask(this, null));
    }
}
