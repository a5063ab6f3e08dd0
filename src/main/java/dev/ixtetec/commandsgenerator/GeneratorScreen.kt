/*
 * Builds a slash command step by step in a single Compose screen. While no command is chosen, the
 * top text field filters the view model's commands. Once a row sets nEditorCommand, the screen
 * walks that command's steps by name. On each recomposition it finds the step in mNextStep whose
 * name matches nCurrentStepName and draws input for the step's runtime type. Buttons and dialog
 * callbacks append text to nCurrentCommand and then set the next step name, and that state change
 * triggers the next recomposition. At "end" the finished text goes to GlobalStatesCG and a back
 * button is shown.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.core.text.isDigitsOnly
import androidx.navigation.NavController
import dev.ixtetec.commandsgenerator.command.EditorCommand
import dev.ixtetec.commandsgenerator.command.EditorCommandStep
import dev.ixtetec.commandsgenerator.command.EditorCommandStepTree
import dev.ixtetec.commandsgenerator.command.EditorCommandStepUserInputVariants
import dev.ixtetec.commandsgenerator.command.EditorCommandStepVariants
import dev.ixtetec.commandsgenerator.ui.AdditionalDataForTargetSelectorDialog
import dev.ixtetec.commandsgenerator.ui.GiveNBTDialog
import dev.ixtetec.commandsgenerator.ui.SimpleButton
import dev.ixtetec.commandsgenerator.ui.SummonNBTDialog
import dev.ixtetec.commandsgenerator.ui.commandStyle
import dev.ixtetec.commandsgenerator.ui.KBTypography
import dev.ixtetec.unli.utils.copyToBuffer

/**
 * Draws a Material button with no visible surface: transparent background and border, zero
 * elevation and an empty label. A click only forwards to mClick.
 */
@Composable
fun Context.transparentButton(mClick: () -> Unit) {
    // The transparent border and the 0 dp default and pressed elevation keep the button from
    // showing any outline or shadow in either state.
    Button(
        onClick = {
            mClick()
        },
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent
        ),
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp
        ),
        border = BorderStroke(1.dp, Color.Transparent),
        content = { Text("") }
    )
}

/**
 * Runs two modes on one screen, keyed on nEditorCommand. Picker mode searches commands. Step mode
 * appends each step's result to nCurrentCommand until the step name becomes "end". pGlobalStatesCG
 * is written both for toolbar setup and for the final result.
 */
@Composable
fun GeneratorScreen(navController: NavController, pCGViewModel: CGViewModel, pGlobalStatesCG: GlobalStatesCG) {
    // Writes the toolbar title and turns off the FAB, apply and sort icons on every recomposition.
    // Any screen that shares GlobalStatesCG sees these values for as long as this screen is shown.
    pGlobalStatesCG.nToolbarTitle = stringResource(id = R.string.app_name)
    pGlobalStatesCG.nShowFAB = false
    pGlobalStatesCG.nShowApplyIcon = false
    pGlobalStatesCG.nShowSortIcon = false

    // The 56 dp bottom padding keeps the column's content out of the bottom strip of the screen.
    Column(
        modifier = Modifier
            .padding(bottom = 56.dp)
            .fillMaxSize(),
    ) {
        // The name "null" marks "no command chosen yet", and the check below compares against it.
        // Compose keeps the remembered value across recompositions, but a configuration change
        // that recreates the composition resets it.
        val nEditorCommand = remember { mutableStateOf(EditorCommand("null")) }
        // Holds the command text without its leading slash. In picker mode it is the search query;
        // in step mode it is the command being built. The card above shows it in both modes.
        val nCurrentCommand = remember { mutableStateOf("") }
        val isLight = MaterialTheme.colors.isLight
        val nContext = LocalContext.current

        val codeShape = RoundedCornerShape(4.dp)
        // Chooses one of two fixed background colours for the command card, depending on whether
        // the theme is light.
        val codeShapeColor = if (isLight) Color(0xFFFFCA28) else Color(0xFFB88C20)

        // The whole card is the copy target. A tap anywhere on it copies the current command text.
        Card(
            Modifier
                .padding(4.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(4.dp))
                .clickable {
                    // Adds the slash at copy time, so "give @p" in state is copied as "/give @p".
                    // An empty state copies just "/".
                    nContext.copyToBuffer(
                        "/" + nCurrentCommand.value
                    )
                },
            shape = codeShape,
            backgroundColor = codeShapeColor
        ) {
            // Shows the same slash-prefixed string that a tap copies, so what the user sees is
            // what gets copied.
            Text(
                text = "/" + nCurrentCommand.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                color = if (isLight) Color(
                    0xFF422812
                ) else Color.White,
                style = commandStyle
            )
        }

        // Picker mode lasts only while the sentinel name stays in place. Once a list row assigns a
        // real EditorCommand, the else branch takes over on the next recomposition.
        if (nEditorCommand.value.mName == "null") {
            // Typing here edits nCurrentCommand directly. The query therefore also appears in the
            // card with a slash and drives the list filter below.
            OutlinedTextField(
                value = nCurrentCommand.value,
                onValueChange = { nCurrentCommand.value = it },
                modifier = Modifier
                    .padding(4.dp)
                    .fillMaxWidth(),
                label = { Text(stringResource(R.string.generator_screen_label)) }
            )

            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // commandsByName is called again with the current text on every recomposition.
                // Each row gets the nEditorCommand state, so a row that assigns it moves the
                // screen into step mode.
                items(pCGViewModel.commandsByName(nCurrentCommand.value)) { nCommand ->
                    CommandListItem(pCGViewModel, nEditorCommand, nCommand)
                }
            }
        } else {
            // Records the names of steps already entered. An empty list means step mode has just
            // started (or has been emptied again), and that triggers the reset below. The list is
            // changed in place, so adding or removing a name does not by itself trigger
            // recomposition.
            val nFillerList = remember { mutableStateOf(arrayListOf<String>()) }
            // Starts at "no_step". The reset below replaces it with the command's mTemplateStart
            // before any step lookup runs.
            val nCurrentStepName = remember { mutableStateOf("no_step") }

            // "end" is the terminal step name. Every advance that finds no next step name sets it,
            // as does every skip of an optional step.
            if (nCurrentStepName.value == "end") {
                // Stores the finished command with its slash in the shared state on each
                // recomposition in this state, so other screens can read it after navigating back.
                pGlobalStatesCG.nGeneratedCommand = "/" + nCurrentCommand.value

                // Shows only the completion message and a back button. No further step input is
                // drawn once the step name is "end".
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp),
                    text = stringResource(id = R.string.command_finished),
                    textAlign = TextAlign.Center,
                    style = KBTypography.subtitle1
                )

                // navigateUp leaves this screen. The remembered states here are discarded with it,
                // so returning starts again in picker mode.
                SimpleButton(Modifier.padding(8.dp), stringResource(R.string.back)) {
                    navController.navigateUp()
                }
            } else {
                // Runs on the first step-mode composition. It also runs again if removing a name
                // after "end!" leaves the list empty, and that case restarts the build from the
                // template start.
                if (nFillerList.value.isEmpty()) {
                    // Replaces the typed search query with the chosen command's name. For example,
                    // query "gi" followed by picking a command named "give" makes the card read
                    // "/give".
                    nCurrentCommand.value = nEditorCommand.value.mName
                    nCurrentStepName.value = nEditorCommand.value.mTemplateStart
                }

                // Remembered, so it keeps the last matched step when no step in mNextStep matches
                // the current name. The "NULL" sentinel is seen only if no match has ever
                // happened.
                val nCurrentStep = remember { mutableStateOf<EditorCommandStep>(EditorCommandStep("NULL")) }

                // Scans every step by exact name. If two steps share a name, the later one wins,
                // because each match overwrites nCurrentStep.
                nEditorCommand.value.mNextStep.forEach { nStep ->
                    if (nCurrentStepName.value == nStep.mStepName) {
                        nCurrentStep.value = nStep
                        // Adds each step name at most once, so visiting a step again does not grow
                        // the list.
                        if (!nFillerList.value.contains(nCurrentStep.value.mStepName))
                            nFillerList.value.add(nCurrentStep.value.mStepName)
                    }
                }

                // Compares against the initial sentinel. A real step with the literal name "NULL"
                // would also fall through to the "data null" text.
                if (nCurrentStep.value.mStepName != "NULL") {
                    // A resource id of 0 is never valid on Android, so 0 here means the step has
                    // no info text to show.
                    if (nCurrentStep.value.mStringInfo != 0) {
                        Text(
                            text = stringResource(id = nCurrentStep.value.mStringInfo),
                            modifier = Modifier
                                .padding(8.dp)
                        )
                    }

                    // Dispatches on the step's runtime type. The first matching branch wins, so if
                    // one of these classes extends another, the earlier branch handles it. Every
                    // other step type is handled by its name prefix in the else branch.
                    when (nCurrentStep.value) {
                        is EditorCommandStepUserInputVariants -> {
                            val nParsedCommand = (nCurrentStep.value as EditorCommandStepUserInputVariants)

                            // These remembered values are tied to this branch's place in the
                            // composition. They carry over when the next step also lands in this
                            // branch, which is why every advance clears nStepVariantsTarget.
                            val showTargetSelectDialog = remember { mutableStateOf(false) }
                            val showNBTDialog = remember { mutableStateOf(false) }
                            val nStepVariantsTarget = remember { mutableStateOf("") }

                            Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
                                // Marks the field as an error whenever nAcceptCondition rejects
                                // the text. An empty optional entry shows as an error but can
                                // still be submitted through the button.
                                OutlinedTextField(
                                    value = nStepVariantsTarget.value,
                                    onValueChange = { nStepVariantsTarget.value = it },
                                    modifier = Modifier
                                        .padding(start = 8.dp, end = 8.dp)
                                        .weight(4f),
                                    isError = !nParsedCommand.nAcceptCondition(nStepVariantsTarget.value),
                                    keyboardOptions = if (nCurrentStep.value.mStepName.startsWith("user_input_amount_")) {
                                        // Steps whose names start with "user_input_amount_" get a
                                        // numeric keyboard. The text itself is not filtered here,
                                        // unlike in the amount branch further down.
                                        KeyboardOptions(keyboardType = KeyboardType.Number)
                                    } else {
                                        KeyboardOptions.Default
                                    },
                                    label = { Text(stringResource(nCurrentStep.value.mStringResHint)) }
                                )

                                // A click does anything only if the text passes nAcceptCondition,
                                // or if the step is optional and the text is empty. Other input
                                // leaves all state unchanged.
                                OutlinedButton(
                                    onClick = {
                                        if (nParsedCommand.nAcceptCondition(nStepVariantsTarget.value) ||
                                            (nParsedCommand.mIsOptional && nStepVariantsTarget.value.isEmpty()))
                                        {
                                            // An empty accepted entry appends nothing, so skipping
                                            // adds no stray space to the command.
                                            if (nStepVariantsTarget.value.isNotEmpty())
                                                nCurrentCommand.value += " " + nStepVariantsTarget.value

                                            // With a dialog name set and some text entered, the
                                            // step does not advance here. Only "dialog_summon_nbt"
                                            // matches, and SummonNBTDialog's callback then moves
                                            // the step on.
                                            if (nParsedCommand.mShowDialogName.isNotEmpty() && nStepVariantsTarget.value.isNotEmpty()) {
                                                when (nParsedCommand.mShowDialogName) {
                                                    "dialog_summon_nbt" -> {
                                                        showNBTDialog.value = true
                                                    }
                                                }
                                            } else if (nStepVariantsTarget.value.isEmpty() && nCurrentStep.value.mIsOptional) {
                                                // Skipping an optional step ends the whole command,
                                                // so no later steps are offered.
                                                nCurrentStepName.value = "end"
                                            } else {
                                                // Clears the field before changing step, because the
                                                // remembered text would otherwise carry into the
                                                // next step that uses this branch.
                                                nStepVariantsTarget.value = ""

                                                // This path follows only mNextStepName. When that
                                                // name is empty, the command ends, even if
                                                // per-variant names exist.
                                                nCurrentStepName.value =
                                                    if (nCurrentStep.value.mNextStepName.isNotEmpty())
                                                        nCurrentStep.value.mNextStepName
                                                    else
                                                        "end"
                                            }
                                        }
                                    },
                                    modifier = Modifier
                                        .weight(1f)
                                        .height(63.5.dp)
                                        .padding(top = 8.dp, end = 8.dp),
                                    enabled = true,
                                    shape = RoundedCornerShape(4.dp)
                                ) {
                                    // The button reads "Skip" exactly when a click would end the
                                    // command without appending anything.
                                    if (nStepVariantsTarget.value.isEmpty() && nCurrentStep.value.mIsOptional) {
                                        Text(text = "Skip")
                                    } else {
                                        Text(text = "OK")
                                    }
                                }
                            }

                            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                                // Tapping a variant does not append it yet. It fills the field
                                // with the variant and opens the target selector dialog, and
                                // appending waits for that dialog's callback.
                                items(nParsedCommand.mVariants.asList()) { nItem ->
                                    OutlinedButton(
                                        onClick = {
                                            nStepVariantsTarget.value = nItem
                                            showTargetSelectDialog.value = true
                                        },
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(4.dp),
                                        shape = RoundedCornerShape(4.dp)
                                    ) {
                                        Text(text = nItem)
                                    }
                                }
                            }

                            // Receives the chosen variant and the dialog's visibility state with
                            // its setter. On confirm, the modifier and the extra data are appended
                            // with a single leading space and nothing between them.
                            AdditionalDataForTargetSelectorDialog(
                                nStepVariantsTarget.value,
                                showTargetSelectDialog.value,
                                { showTargetSelectDialog.value = it }
                            ) { nSelectorModifier, nAdditionalData ->
                                nCurrentCommand.value += " " + nSelectorModifier + nAdditionalData
                                // Clears the field so a later step in this branch starts empty.
                                nStepVariantsTarget.value = ""
                                // Picks the next step in order: the fixed mNextStepName, then
                                // mNextStepNames at the index of nSelectorModifier in mVariants,
                                // then "end". For example, mVariants ["@a","@p"] with
                                // mNextStepNames ["s1","s2"] and modifier "@p" gives index 1, so
                                // the next step is "s2".
                                nCurrentStepName.value =
                                    if (nParsedCommand.mNextStepName.isNotEmpty()) nParsedCommand.mNextStepName
                                    else if (nParsedCommand.mNextStepNames.isNotEmpty())
                                        // This index lookup assumes nSelectorModifier is one of
                                        // mVariants and that mNextStepNames has an entry at its
                                        // index. indexOf returns -1 for a value that is missing.
                                        nParsedCommand.mNextStepNames[nParsedCommand.mVariants.indexOf(nSelectorModifier)]
                                    else "end"
                            }

                            // Gets the whole command built so far, not just this step's text, so
                            // the dialog can work from the full command.
                            SummonNBTDialog(nCurrentCommand.value, showNBTDialog.value, {
                                showNBTDialog.value = it
                            }) { nSelectorModifier, nAdditionalData ->
                                nCurrentCommand.value += " " + nAdditionalData
                                // Only nAdditionalData was appended, because the typed text was
                                // already added when the OK button opened this dialog. Clearing
                                // the field keeps it from reaching the next step.
                                nStepVariantsTarget.value = ""
                                // Uses the same next-step order as the target selector callback.
                                // The index again comes from nSelectorModifier's position in
                                // mVariants.
                                nCurrentStepName.value =
                                    if (nParsedCommand.mNextStepName.isNotEmpty()) nParsedCommand.mNextStepName
                                    else if (nParsedCommand.mNextStepNames.isNotEmpty())
                                        nParsedCommand.mNextStepNames[nParsedCommand.mVariants.indexOf(nSelectorModifier)]
                                    else "end"
                            }
                        }
                        is EditorCommandStepVariants -> {
                            // Handles a step that offers a list of fixed variants, filtered by
                            // substring. A free-typed value can also be submitted through the OK
                            // button.
                            val nParsedCommand = nCurrentStep.value as EditorCommandStepVariants

                            val showNBTDialog = remember { mutableStateOf(false) }

                            // Serves as both the filter query and the value that the OK button
                            // submits.
                            val nStepVariantsTarget = remember { mutableStateOf("") }
                            // Holds the filtered variants shown by the list below. It is rebuilt
                            // on every recomposition as well as on every keystroke.
                            val nTargetItems: MutableState<List<String>> =
                                remember { mutableStateOf(listOf()) }
                            // Every string contains the empty string, so an empty query keeps
                            // every variant. For example, ["apple","maple","pear"] filtered by
                            // "ple" leaves ["apple","maple"].
                            val nCurrentTargetItems = arrayListOf<String>()
                            nParsedCommand.mVariants.forEach {
                                if (it.contains(nStepVariantsTarget.value)) nCurrentTargetItems.add(
                                    it
                                )
                            }
                            // Assigning a new list on each recomposition keeps the list in step
                            // with the query even after the field is cleared during an advance.
                            nTargetItems.value = nCurrentTargetItems

                            Row(modifier = Modifier, verticalAlignment = Alignment.Top) {
                                // Refilters straight from the new text instead of waiting for the
                                // next recomposition. The matching is case-sensitive, because
                                // contains is called without ignoreCase.
                                OutlinedTextField(
                                    value = nStepVariantsTarget.value,
                                    onValueChange = {
                                        nStepVariantsTarget.value = it
                                        val nList = arrayListOf<String>()
                                        nParsedCommand.mVariants.forEach { nItem ->
                                            if (nItem.contains(nStepVariantsTarget.value))
                                                nList.add(nItem)
                                        }
                                        nTargetItems.value = nList
                                    },
                                    modifier = Modifier
                                        .padding(4.dp)
                                        .fillMaxWidth(),
                                    label = { Text(stringResource(nCurrentStep.value.mStringResHint)) }
                                )

                                // Appends the typed text unless it is empty or "end!". In those
                                // two cases, the current step name is taken out of nFillerList
                                // instead. If that empties the list, the next recomposition
                                // restarts from the template start.
                                OutlinedButton(
                                    onClick = {
                                        if (nStepVariantsTarget.value.isNotEmpty() && nStepVariantsTarget.value != "end!")
                                            nCurrentCommand.value += " " + nStepVariantsTarget.value
                                        else
                                            nFillerList.value.remove(nCurrentStepName.value)

                                        if (nStepVariantsTarget.value.isEmpty() && nCurrentStep.value.mIsOptional) {
                                            // An empty entry on an optional step ends the command.
                                            // An empty entry on a required step goes to the else
                                            // branch and advances with nothing appended.
                                            nCurrentStepName.value = "end"
                                        } else {
                                            // Clears the query so the next step using this branch
                                            // starts with its full list.
                                            nStepVariantsTarget.value = ""

                                            // A typed value advances only by mNextStepName, never
                                            // by mNextStepNames. Per-variant routing needs a tap
                                            // on a list item.
                                            nCurrentStepName.value =
                                                if (nCurrentStep.value.mNextStepName.isNotEmpty())
                                                    nCurrentStep.value.mNextStepName
                                                else
                                                    "end"
                                        }
                                    },
                                    modifier = Modifier
                                        .height(60.dp)
                                        .padding(top = 8.dp, end = 8.dp),
                                    enabled = true,
                                    shape = RoundedCornerShape(4.dp)
                                ) {
                                    // The label follows the same test as the click handler's end
                                    // branch. It reads "Skip" exactly when a click would end the
                                    // command.
                                    if (nStepVariantsTarget.value.isEmpty() && nCurrentStep.value.mIsOptional) {
                                        Text(text = "Skip")
                                    } else {
                                        Text(text = "OK")
                                    }
                                }
                            }

                            // Lists only the variants that pass the current filter, so the list
                            // shrinks as the user types.
                            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                                items(nTargetItems.value) { nItem ->
                                    Column(modifier = Modifier.fillMaxWidth()) {
                                        // An item opens the dialog instead of being appended when
                                        // custom dialogs are enabled and either it equals
                                        // mCustomOpenDialogCondition, or that condition is null
                                        // and nAcceptCondition accepts the item.
                                        if ((nParsedCommand.mIsCustomOpenDialog && (nParsedCommand.mCustomOpenDialogCondition == nItem ||
                                                    (nParsedCommand.mCustomOpenDialogCondition == null && nParsedCommand.nAcceptCondition(nItem))))
                                        ) {
                                            // This button only opens GiveNBTDialog and does not
                                            // put nItem into the field. The dialog therefore
                                            // receives whatever query is already typed.
                                            OutlinedButton(
                                                onClick = {
                                                    showNBTDialog.value = true
                                                },
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .padding(4.dp),
                                                shape = RoundedCornerShape(4.dp)
                                            ) {
                                                Text(text = ":/")
                                            }
                                        } else {
                                            // Appends the tapped item with a leading space, except
                                            // for "end!". "end!" appends nothing and removes the
                                            // current step name from nFillerList instead.
                                            OutlinedButton(
                                                onClick = {
                                                    if (nItem != "end!")
                                                        nCurrentCommand.value += " " + nItem
                                                    else
                                                        nFillerList.value.remove(nCurrentStepName.value)

                                                    nStepVariantsTarget.value = ""

                                                    nCurrentStepName.value =
                                                        if (nParsedCommand.mNextStepName.isNotEmpty()) nParsedCommand.mNextStepName
                                                        else if (nParsedCommand.mNextStepNames.isNotEmpty())
                                                            nParsedCommand.mNextStepNames[nParsedCommand.mVariants.indexOf(
                                                                nItem
                                                            )]
                                                        else "end"
                                                },
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .padding(4.dp),
                                                shape = RoundedCornerShape(4.dp)
                                            ) {
                                                // Only changes the button label; the full nItem is
                                                // still what gets appended.
                                                when {
                                                    // Items of at most 20 characters are always shown in
                                                    // full.
                                                    nItem.length <= 20 -> {
                                                        Text(text = nItem)
                                                    }
                                                    nItem.contains(":") -> {
                                                        // Shows the text between the first and second colon.
                                                        // For example, "namespace:a_long_item_name_here" is
                                                        // over 20 characters and is shown as
                                                        // "a_long_item_name_here".
                                                        Text(text = nItem.split(":")[1])
                                                    }
                                                    else -> {
                                                        Text(text = nItem)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Receives the typed query, not the tapped item. On confirm, it
                            // appends the modifier and extra data joined with no space between
                            // them.
                            GiveNBTDialog(showNBTDialog.value, {
                                showNBTDialog.value = it
                            }, nStepVariantsTarget.value) { nSelectorModifier, nAdditionalData ->
                                nCurrentCommand.value += " " + nSelectorModifier + nAdditionalData
                                nStepVariantsTarget.value = ""

                                // Uses the same fallback order as the other dialog callbacks:
                                // mNextStepName, then mNextStepNames at nSelectorModifier's index
                                // in mVariants, then "end".
                                nCurrentStepName.value =
                                    if (nParsedCommand.mNextStepName.isNotEmpty()) nParsedCommand.mNextStepName
                                    else if (nParsedCommand.mNextStepNames.isNotEmpty())
                                        nParsedCommand.mNextStepNames[nParsedCommand.mVariants.indexOf(
                                            nSelectorModifier
                                        )]
                                    else "end"
                            }
                        }
                        is EditorCommandStepTree -> {
                            // Handles a tree step, where picking an item chooses the next step
                            // instead of adding text. Nothing in this branch appends to
                            // nCurrentCommand.
                            val nParsedCommand = (nCurrentStep.value as EditorCommandStepTree)

                            // The query only filters the list here. The OK button never appends
                            // it.
                            val nStepVariantsTarget = remember { mutableStateOf("") }
                            val nTargetItems: MutableState<List<String>> =
                                remember { mutableStateOf(listOf()) }
                            // Uses the same substring filter as the variants branch, so an empty
                            // query lists every entry of mVariants.
                            val nCurrentTargetItems = arrayListOf<String>()
                            nParsedCommand.mVariants.forEach {
                                if (it.contains(nStepVariantsTarget.value)) nCurrentTargetItems.add(
                                    it
                                )
                            }
                            nTargetItems.value = nCurrentTargetItems

                            Row(modifier = Modifier, verticalAlignment = Alignment.Top) {
                                OutlinedTextField(
                                    value = nStepVariantsTarget.value,
                                    onValueChange = {
                                        nStepVariantsTarget.value = it
                                        val nList = arrayListOf<String>()
                                        nParsedCommand.mVariants.forEach { nItem ->
                                            if (nItem.contains(nStepVariantsTarget.value))
                                                nList.add(nItem)
                                        }
                                        nTargetItems.value = nList
                                    },
                                    modifier = Modifier
                                        .padding(4.dp)
                                        .fillMaxWidth(),
                                    label = { Text(stringResource(nCurrentStep.value.mStringResHint)) }
                                )

                                // Only advances or ends. Typed text is dropped, because this
                                // branch never writes to nCurrentCommand.
                                OutlinedButton(
                                    onClick = {
                                        if (nStepVariantsTarget.value.isEmpty() && nCurrentStep.value.mIsOptional) {
                                            nCurrentStepName.value = "end"
                                        } else {
                                            nStepVariantsTarget.value = ""

                                            // Falls back to "end" when the step has no fixed next
                                            // name, so a tree step without mNextStepName ends the
                                            // command on OK.
                                            nCurrentStepName.value =
                                                if (nCurrentStep.value.mNextStepName.isNotEmpty())
                                                    nCurrentStep.value.mNextStepName
                                                else
                                                    "end"
                                        }
                                    },
                                    modifier = Modifier
                                        .height(60.dp)
                                        .padding(top = 8.dp, end = 8.dp),
                                    enabled = true,
                                    shape = RoundedCornerShape(4.dp)
                                ) {
                                    if (nStepVariantsTarget.value.isEmpty() && nCurrentStep.value.mIsOptional) {
                                        Text(text = "Skip")
                                    } else {
                                        Text(text = "OK")
                                    }
                                }
                            }

                            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                                // The next step name comes entirely from nAcceptItem. The branch
                                // does not check whether that name exists in mNextStep; an unknown
                                // name leaves the last matched step on screen.
                                items(nTargetItems.value) { nItem ->
                                    OutlinedButton(
                                        onClick = {
                                            nCurrentStepName.value =
                                                nParsedCommand.nAcceptItem(nItem)
                                        },
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(4.dp),
                                        shape = RoundedCornerShape(4.dp)
                                    ) {
                                        // Draws each row on one line: a grey description from
                                        // nTreeDescription, then the item in bold. Long rows are
                                        // cut off at one line.
                                        Text(
                                            text = buildAnnotatedString {
                                                withStyle(
                                                    style = SpanStyle(
                                                        color = Color.Gray,
                                                        fontWeight = FontWeight.Normal
                                                    )
                                                ) {
                                                    append(nParsedCommand.nTreeDescription(nItem) + " ")
                                                }
                                                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                                    append(nItem)
                                                }
                                            },
                                            maxLines = 1
                                        )
                                    }
                                }
                            }
                        }
                        else -> {
                            // Step classes without their own branch are told apart by name prefix.
                            // A name matching neither prefix draws nothing but the info text.
                            if (nCurrentStep.value.mStepName.startsWith("user_input_text_")) {
                                // This remembered text belongs to this branch alone and is cleared
                                // on each advance, so consecutive text steps start empty.
                                val nStepVariantsTarget = remember { mutableStateOf("") }

                                Row(
                                    modifier = Modifier,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    OutlinedTextField(
                                        value = nStepVariantsTarget.value,
                                        onValueChange = { nStepVariantsTarget.value = it },
                                        modifier = Modifier
                                            .padding(4.dp)
                                            .weight(1f, true),
                                        label = {
                                            Text(
                                                text = stringResource(
                                                    id = nCurrentStep.value.mStringResHint
                                                )
                                            )
                                        }
                                    )

                                    OutlinedButton(
                                        onClick = {
                                            if (nStepVariantsTarget.value.isNotEmpty()) {
                                                // mIsString wraps the value in double quotes.
                                                // mShouldHaveTwoDots removes spaces and ensures
                                                // there is a namespace prefix. With no colon, "my
                                                // item" becomes the literal prefix plus ":myitem".
                                                // ":item" gets only the prefix word, because it
                                                // already has the colon. "ns:" becomes "ns:name".
                                                // Text that already contains a colon elsewhere keeps
                                                // it, minus spaces.
                                                nCurrentCommand.value += if (nCurrentStep.value.mIsString) {
                                                    " \"${
                                                        if (nCurrentStep.value.mShouldHaveTwoDots) {
                                                            if (!nStepVariantsTarget.value.contains(":"))
                                                                "minecraft:${
                                                                    nStepVariantsTarget.value.replace(" ", "")
                                                                }"
                                                            else if (nStepVariantsTarget.value.startsWith(":"))
                                                                "minecraft${
                                                                    nStepVariantsTarget.value.replace(" ", "")
                                                                }"
                                                            else if (nStepVariantsTarget.value.endsWith(":"))
                                                                "${
                                                                    nStepVariantsTarget.value.replace(" ", "")
                                                                }name"
                                                            else nStepVariantsTarget.value.replace(" ", "")
                                                        } else nStepVariantsTarget.value
                                                    }\""
                                                } else {
                                                    " ${
                                                        if (nCurrentStep.value.mShouldHaveTwoDots) {
                                                            if (!nStepVariantsTarget.value.contains(":"))
                                                                "minecraft:${
                                                                    nStepVariantsTarget.value.replace(" ", "")
                                                                }"
                                                            else if (nStepVariantsTarget.value.startsWith(":"))
                                                                "minecraft${
                                                                    nStepVariantsTarget.value.replace(" ", "")
                                                                }"
                                                            else if (nStepVariantsTarget.value.endsWith(":"))
                                                                "${
                                                                    nStepVariantsTarget.value.replace(" ", "")
                                                                }name"
                                                            else nStepVariantsTarget.value.replace(" ", "")
                                                        } else nStepVariantsTarget.value
                                                    }"
                                                }
                                            }

                                            if (nStepVariantsTarget.value.isEmpty() && nCurrentStep.value.mIsOptional) {
                                                // An empty optional entry ends the command. An empty
                                                // required entry advances with nothing appended,
                                                // because the append above needs non-empty text.
                                                nCurrentStepName.value = "end"
                                            } else {
                                                // Cleared before the step change, because this
                                                // remembered text would otherwise show in the next
                                                // text step.
                                                nStepVariantsTarget.value = ""

                                                nCurrentStepName.value =
                                                    if (nCurrentStep.value.mNextStepName.isNotEmpty())
                                                        nCurrentStep.value.mNextStepName
                                                    else
                                                        "end"
                                            }
                                        },
                                        modifier = Modifier
                                            .height(60.dp)
                                            .padding(top = 8.dp, end = 8.dp),
                                        enabled = true,
                                        shape = RoundedCornerShape(4.dp)
                                    ) {
                                        if (nStepVariantsTarget.value.isEmpty() && nCurrentStep.value.mIsOptional) {
                                            Text(text = "Skip")
                                        } else {
                                            Text(text = "OK")
                                        }
                                    }
                                }
                            } else if (nCurrentStep.value.mStepName.startsWith("user_input_amount_")) {
                                // Handles numeric input: the field keeps only digits, and a hint
                                // placeholder may be filled with "~".
                                val nStepVariantsTarget = remember { mutableStateOf("") }

                                // Wraps the row in a vertically scrolling column.
                                Column(Modifier.verticalScroll(rememberScrollState())) {
                                    Row(
                                        modifier = Modifier,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // Drops every non-digit on each edit. For example, pasting
                                        // "1a2" stores "12", and a minus sign or decimal point is
                                        // removed as well.
                                        OutlinedTextField(
                                            value = nStepVariantsTarget.value,
                                            onValueChange = {
                                                nStepVariantsTarget.value = if (!it.isDigitsOnly()) {
                                                    // Builds the digit-only text one character at a
                                                    // time, keeping the digits in their original order.
                                                    var nResultValue = ""

                                                    it.forEach { nDigit ->
                                                        if (nDigit.isDigit()) {
                                                            nResultValue += nDigit
                                                        }
                                                    }

                                                    nResultValue
                                                } else {
                                                    it
                                                }
                                            },
                                            modifier = Modifier
                                                .padding(4.dp)
                                                .weight(1f, true),
                                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                                            label = {
                                                val nEndString =
                                                    if (nCurrentStep.value.mStepName.endsWith("_finisher"))
                                                        nCurrentStep.value.mStringFinisherHint
                                                    else
                                                        nCurrentStep.value.mStringResHint
                                                Text(
                                                    text = stringResource(
                                                        nEndString,
                                                        if (nCurrentStep.value.mEndFinisherHint.isNotEmpty())
                                                            if (nCurrentStep.value.nAcceptCondition(
                                                                    "~"
                                                                )
                                                            ) "~" else ""
                                                        else ""
                                                    )
                                                )
                                            }
                                        )

                                        // Appends the number with a leading space only when one
                                        // was entered.
                                        OutlinedButton(
                                            onClick = {
                                                if (nStepVariantsTarget.value.isNotEmpty()) {
                                                    nCurrentCommand.value += " ${nStepVariantsTarget.value}"
                                                }

                                                if ((nCurrentStep.value.mEndFinisherHint.isEmpty() || nStepVariantsTarget.value.isNotEmpty()) && nStepVariantsTarget.value.isEmpty() && nCurrentStep.value.mIsOptional) {
                                                    // The condition reduces to: empty entry, optional
                                                    // step and empty mEndFinisherHint. When
                                                    // mEndFinisherHint is non-empty, an empty optional
                                                    // entry advances to the next step instead of ending.
                                                    nCurrentStepName.value = "end"
                                                } else {
                                                    nStepVariantsTarget.value = ""

                                                    // Falls back to "end" when the step names no
                                                    // successor, whether or not anything was appended.
                                                    nCurrentStepName.value =
                                                        if (nCurrentStep.value.mNextStepName.isNotEmpty())
                                                            nCurrentStep.value.mNextStepName
                                                        else
                                                            "end"
                                                }
                                            },
                                            modifier = Modifier
                                                .height(60.dp)
                                                .padding(top = 8.dp, end = 8.dp),
                                            enabled = true,
                                            shape = RoundedCornerShape(4.dp)
                                        ) {
                                            // "Skip" appears whenever the entry is empty and the
                                            // step is optional. With a non-empty mEndFinisherHint,
                                            // that click still advances rather than ending.
                                            if (nStepVariantsTarget.value.isEmpty() && nCurrentStep.value.mIsOptional) {
                                                Text(text = "Skip")
                                            } else {
                                                // Only reached when the entry is non-empty or the
                                                // step is required, and here the inner test always
                                                // picks "OK".
                                                Text(text =
                                                if (nCurrentStep.value.mEndFinisherHint.isNotEmpty() && nStepVariantsTarget.value.isEmpty() && nCurrentStep.value.mIsOptional)
                                                    "Skip"
                                                else
                                                    "OK"
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Shown only when no step name has ever matched since this step view was
                    // composed. After any match, the last matched step stays displayed instead.
                    Text(text = "data null")
                }
            }
        }
    }
}
