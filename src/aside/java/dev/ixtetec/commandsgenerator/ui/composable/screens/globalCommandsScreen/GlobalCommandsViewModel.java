/*
 * Pages through the "shared_commands" Firestore collection and publishes the loaded commands as a
 * state flow. observeCommands builds a query from the current sort order, resumes after
 * lastVisible when it is set, caps it at queryLimit documents and attaches a
 * SharedCommandsListener that receives this view model. publishItems copies loadedItems into
 * mutableItems. onCleared detaches every listener kept in registrations.
 */
package dev.ixtetec.commandsgenerator.ui.composable.screens.globalCommandsScreen;

import android.annotation.SuppressLint;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;

import dev.ixtetec.commandsgenerator.database.CommandsDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import listeners.SharedCommandsListener;

import models.CommandItem;

import preferences.AppPreferences;

import repository.DataRepository;

import utils.Extensions;

@SuppressLint({"MutableCollectionMutableState"})
public final class GlobalCommandsViewModel extends ViewModel {
    public final CommandsDatabase commandsDatabase;
    public final AppPreferences preferences;
    public final CollectionReference sharedCommands;
    // Starts from the "global_sort" preference; observeCommands reads it on each call, so a change
    // only affects queries built afterwards.
    public final MutableState<Integer> sortOrder;
    // Page size passed to query.limit, so each listener receives at most 30 documents.
    public final long queryLimit = 30L;
    // Pagination cursor: when non-null, the next query starts after this document instead of at
    // the beginning.
    public DocumentSnapshot lastVisible;
    public LinkedHashMap<String, CommandItem> loadedItems;
    public final MutableStateFlow<HashMap<String, CommandItem>> mutableItems;
    // The same flow object as mutableItems, so observers of items see every value publishItems
    // sets.
    public final MutableStateFlow<HashMap<String, CommandItem>> items;
    // Holds every registration created by observeCommands, so that onCleared can remove them.
    private final ArrayList<ListenerRegistration> registrations = new ArrayList<>();
    
    public GlobalCommandsViewModel(CommandsDatabase commandsDatabase, DataRepository dataRepository, AppPreferences preferences) {
        super();
        this.commandsDatabase = commandsDatabase;
        this.preferences = preferences;
        this.sortOrder = SnapshotStateKt.mutableStateOf(preferences.getInt("global_sort"), SnapshotStateKt.structuralEqualityPolicy());
        this.sharedCommands = Extensions.getFirestore().collection("shared_commands");
        this.loadedItems = new LinkedHashMap<>();
        this.mutableItems = StateFlowKt.MutableStateFlow(new HashMap<>());
        this.items = mutableItems;
    }
    
    @Override()
    public final void onCleared() {
        // Detaches each snapshot listener so none keeps calling back into this view model after it
        // is cleared.
        for (ListenerRegistration registration : registrations) {
            registration.remove();
        }
    }
    
    public final void observeCommands() {
        // 0/1: by name ascending/descending, 2/other: by share date ascending/descending
        int sort = ((Number) sortOrder.getValue()).intValue();
        // The default field covers sort 0 and 1; for example, sort 3 switches to "mshareDate" and
        // falls through to descending order.
        String field = "mname";
        Query query;
        if (sort != 0) {
            if (sort != 1) {
                field = "mshareDate";
                if (sort == 2) {
                    query = sharedCommands.orderBy(field, Query.Direction.ASCENDING);
                } else {
                    query = sharedCommands.orderBy(field, Query.Direction.DESCENDING);
                }
            } else {
                query = sharedCommands.orderBy(field, Query.Direction.DESCENDING);
            }
        } else {
            query = sharedCommands.orderBy(field, Query.Direction.ASCENDING);
        }
        // Read once into a local so the null check and startAfter use the same value.
        DocumentSnapshot lastVisible = this.lastVisible;
        if (lastVisible != null) {
            query = query.startAfter(lastVisible);
            Extensions.log("lastVisible: " + this.lastVisible, null, 6);
        }
        // Each call adds a new snapshot listener, so repeated calls keep earlier pages live
        // alongside the new one until onCleared removes them all.
        registrations.add(query.limit(queryLimit).addSnapshotListener(new SharedCommandsListener(this)));
    }
    
    public final void publishItems() {
        HashMap<String, CommandItem> map;
        // With nothing loaded, an empty plain HashMap is published.
        if (loadedItems.isEmpty()) {
            map = new HashMap<>();
        } else {
            Extensions.log("size = _loadedItems.size = " + loadedItems.size(), null, 6);
            // Copies the loaded entries, in their order, into a new map so the flow gets a fresh
            // value.
            map = new LinkedHashMap<>(loadedItems);
        }
        // Setting the value emits the new map to everything collecting items.
        mutableItems.setValue(map);
    }
}
