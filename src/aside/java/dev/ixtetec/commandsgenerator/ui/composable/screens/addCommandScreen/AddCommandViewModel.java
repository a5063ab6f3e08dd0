/*
 * Holds the state for adding a command: it keeps the user data repository and command database it
 * is given. It also seeds a mutable state flow with a CommandState titled with the localized
 * new-command string.
 */
package dev.ixtetec.commandsgenerator.ui.composable.screens.addCommandScreen;

import flows.StateFlows;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import dev.ixtetec.commandsgenerator.R;
import dev.ixtetec.commandsgenerator.database.CommandsDatabase;

import kotlinx.coroutines.flow.MutableStateFlow;

import checks.Intrinsics;

import model.CommandState;

import data.UserDataRepository;

public final class AddCommandViewModel extends ViewModel {

    public final UserDataRepository userDataRepository;

    public final CommandsDatabase commandsDatabase;

    public final MutableStateFlow newCommandTitle;

    public AddCommandViewModel(Application application, UserDataRepository userDataRepository, CommandsDatabase commandsDatabase) {
        super();
        Intrinsics.checkNotNullParameter("userDataRepository", userDataRepository);
        Intrinsics.checkNotNullParameter("commandsDatabase", commandsDatabase);
        this.userDataRepository = userDataRepository;
        this.commandsDatabase = commandsDatabase;
        // The Application is used only here, to resolve the localized default title, and is not
        // kept as a field.
        String string = application.getString(R.string.new_command);
        Intrinsics.checkNotNullExpressionValue("application.getString(R.string.new_command)", string);
        // The second CommandState argument is passed as 65533 unchanged, and the flow keeps this
        // initial state until something writes a new one.
        this.newCommandTitle = StateFlows.mutableStateFlowOf(new CommandState(string, 65533));
    }
}
