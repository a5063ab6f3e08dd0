/*
 * Composable screen for creating or editing a command: it configures the shared toolbar flags in
 * GlobalStatesCG, picks or builds the CommandData held there, and mirrors its name, notes and
 * command into remembered local state. On every composition the effective command is written back
 * into nCommandData.mCommand. A checkbox switches between a generator button, which navigates
 * elsewhere, and a plain text field for typing the command by hand.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import dev.ixtetec.commandsgenerator.command.CommandData
import dev.ixtetec.commandsgenerator.ui.CheckboxWithText
import dev.ixtetec.commandsgenerator.ui.EditField
import dev.ixtetec.commandsgenerator.ui.SimpleButton

@Composable
fun AddCommandScreen(
    pCommandId: String,
    pNavController: NavController,
    pCGViewModel: CGViewModel,
    pGlobalStatesCG: GlobalStatesCG
) {
    // These flags are reassigned on every composition: only the apply icon stays visible, while
    // the favourite icon, FAB and sort icon are hidden.
    pGlobalStatesCG.nShowFavoriteIcon = false
    pGlobalStatesCG.nShowApplyIcon = true
    pGlobalStatesCG.nShowFAB = false
    pGlobalStatesCG.nShowSortIcon = false

    // A non-empty id means editing, and the data is fetched again from the view model on each
    // recomposition.
    if (pCommandId.isNotEmpty()) {
        pGlobalStatesCG.nToolbarTitle = stringResource(R.string.edit_command)
        pGlobalStatesCG.nCommandData = pCGViewModel.getLocalCommandData(pCommandId)
    } else {
        pGlobalStatesCG.nToolbarTitle = stringResource(R.string.new_command)
        // For a new command, existing nCommandData is kept; a default named "command" with an
        // empty command is built only when isNull() returns true.
        if (pGlobalStatesCG.nCommandData.isNull())
            pGlobalStatesCG.nCommandData = CommandData(
                mName = "command",
                mCommand = ""
            )
    }

    // remember captures these initial values on the first composition only, so later changes to
    // nCommandData do not reset the fields.
    val nNameState = remember { mutableStateOf(pGlobalStatesCG.nCommandData.mName) }
    val nDescriptionState = remember { mutableStateOf(pGlobalStatesCG.nCommandData.mNotes) }
    val nCommandState = remember { mutableStateOf(pGlobalStatesCG.nCommandData.mCommand) }
    val nUseGeneratorState = remember { mutableStateOf(true) }
    var nCommand by nCommandState
    val nUseGenerator by nUseGeneratorState

    // While the generator is in use, its output replaces the edited command
    if(pGlobalStatesCG.nGeneratedCommand.isNotEmpty() && nUseGenerator)
        nCommand = pGlobalStatesCG.nGeneratedCommand
    // The stored command is the generated text when it is non-empty and the generator is on,
    // otherwise the local text; e.g. generated "ls -la" with the generator on stores "ls -la".
    pGlobalStatesCG.nCommandData.mCommand =
        if(pGlobalStatesCG.nGeneratedCommand.isNotEmpty() && nUseGenerator)
            pGlobalStatesCG.nGeneratedCommand else nCommand

    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(8.dp)) {
        EditField(
            pHint = R.string.name_hint,
            pInitValue = nNameState.value,
            pFieldStateChange = AddCommandNameLambda(pGlobalStatesCG, nNameState)
        )

        EditField(
            pHint = R.string.description_hint,
            pInitValue = nDescriptionState.value,
            pFieldStateChange = AddCommandDescriptionLambda(pGlobalStatesCG, nDescriptionState)
        )

        Spacer(Modifier.height(8.dp))

        // Toggling clears nGeneratedCommand, so the next composition falls back to the locally
        // held command.
        CheckboxWithText(
            Modifier,
            pTextRes = R.string.use_generator,
            pInitValue = nUseGenerator,
            pItemStateChange = {
                AddCommandUseGeneratorLambda(pGlobalStatesCG, nUseGeneratorState)(it)
                pGlobalStatesCG.nGeneratedCommand = ""
            }
        )

        if(nUseGenerator) {
            Spacer(Modifier.height(8.dp))

            // The label is the current command, or the new-command string when it is empty.
            SimpleButton(
                if (nCommand.isEmpty()) stringResource(R.string.new_command)
                else nCommand
            ) {
                AddCommandGeneratorNavigationLambda(pNavController)()
            }

        } else {
            // With the generator off, edits go through AddCommandCommandLambda and nCommandState.
            EditField(
                pHint = R.string.command_hint,
                pInitValue = nCommand,
                pFieldStateChange = AddCommandCommandLambda(pGlobalStatesCG, nCommandState)
            )
        }
    }
}
