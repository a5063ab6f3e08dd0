/*
 * Holds the favorites screen state: two sort orders read from preferences at construction, and a
 * favorites list that starts empty.
 */
package dev.ixtetec.commandsgenerator.ui.composable.screens.favoriteScreen;

import compose.States;

import androidx.lifecycle.ViewModel;

import dev.ixtetec.commandsgenerator.database.CommandsDatabase;

import collections.EmptyList;

import prefs.Preferences;

import runtime.MutableState;

import checks.Intrinsics;

import literals.Literals;

public final class FavoriteViewModel extends ViewModel {

    public final CommandsDatabase commandsDatabase;

    public final Preferences preferences;

    public final MutableState sortOrder;

    public final MutableState favoriteSortOrder;

    public final MutableState favorites;

    public FavoriteViewModel(CommandsDatabase commandsDatabase, Preferences preferences) {
        super();
        Intrinsics.checkNotNullParameter("commandsDatabase", commandsDatabase);
        Intrinsics.checkNotNullParameter("preferences", preferences);
        this.commandsDatabase = commandsDatabase;
        this.preferences = preferences;
        int literal = Literals.value;
        // The two sort states read different keys, favorite_sort and favoriteSort. Each key is
        // read only once here, and nothing in this class reads the preferences again.
        this.sortOrder = States.mutableStateOf(preferences.get("favorite_sort"));
        this.favoriteSortOrder = States.mutableStateOf(preferences.get("favoriteSort"));
        // Favorites start as the shared empty list, so the screen has no entries until this state
        // is assigned a new list.
        this.favorites = States.mutableStateOf(EmptyList.INSTANCE);
    }
}
