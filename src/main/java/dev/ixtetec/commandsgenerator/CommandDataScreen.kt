/*
 * Shows the detail page for one command, looked up by id in the view model's online or local data.
 * It also writes the app-bar flags and the current command into the shared GlobalStatesCG, which
 * the activity's app bar reads. The apply, FAB and sort icons are hidden on every call. The title,
 * favorite state and command are published only when the lookup produced a real command; otherwise
 * nothing is drawn. Tapping the command card copies the command text to the clipboard. The buttons
 * at the bottom depend on whether the command is online, on its source and on whether the viewer
 * is its author.
 */
package dev.ixtetec.commandsgenerator

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import dev.ixtetec.commandsgenerator.command.CommandsSources
import dev.ixtetec.commandsgenerator.ui.SimpleButton
import dev.ixtetec.unli.utils.millisToHumanView

@Composable
fun CommandDataScreen(
    pId: String,
    pNavController: NavController,
    pCGViewModel: CGViewModel,
    pGlobalStatesCG: GlobalStatesCG,
    pOnlineCommand: Boolean
) {
    // These three flags are cleared before the lookup, so the app bar changes even when the
    // command then fails to load.
    pGlobalStatesCG.nShowApplyIcon = false
    pGlobalStatesCG.nShowFAB = false
    pGlobalStatesCG.nShowSortIcon = false

    if (pOnlineCommand) {
        // Only online ids are recorded as the clicked command; local lookups leave mClickedCommand
        // untouched.
        pCGViewModel.mClickedCommand = pId
    }

    val pCommandData =
        if (pOnlineCommand) pCGViewModel.getOnlineCommandData(pId) else pCGViewModel.getLocalCommandData(pId)

    // The source is remembered so that the same state object can be handed to the share and delete
    // lambdas below. The button choice reads it through the delegated pCommandSource.
    val pCommandSourceState = remember { mutableStateOf(pCommandData.mSource) }
    val pCommandSource by pCommandSourceState

    // "error" marks a command that could not be loaded
    if (pCommandData.mId != "error" && !pCommandData.isNull()) {
        // The app-bar fields are written only for a loaded command. The activity's favorite action
        // saves nCommandData with the toggled nIsFavoriteCommand, so both must refer to this
        // command.
        pGlobalStatesCG.nToolbarTitle = pCommandData.mName
        pGlobalStatesCG.nIsFavoriteCommand = pCommandData.mIsFavorite
        pGlobalStatesCG.nShowFavoriteIcon = true
        pGlobalStatesCG.nCommandData = pCommandData

        val isLightTheme = MaterialTheme.colors.isLight
        val nContext = LocalContext.current

        Box(modifier = Modifier.padding(8.dp).fillMaxSize()) {
            Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                Row {
                    Text(
                        text = stringResource(R.string.parent_command_subtitle),
                        modifier = Modifier.weight(1f).padding(start = 8.dp, bottom = 8.dp),
                        color = Color(0xFF6D6D6D)
                    )
                    Text(
                        text = pCommandData.mCommandParent,
                        modifier = Modifier.padding(end = 8.dp, bottom = 8.dp),
                        color = Color(0xFF6D6D6D)
                    )
                }

                Text(
                    text = stringResource(R.string.command_title),
                    modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
                    style = MaterialTheme.typography.subtitle1
                )

                Card(
                    modifier = Modifier
                        .padding(4.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp))
                        .clickable {
                            // The clipboard entry uses the command name as its label and the raw
                            // command text as its content.
                            val clipboard =
                                nContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(
                                ClipData.newPlainText(pCommandData.mName, pCommandData.mCommand)
                            )
                        },
                    shape = RoundedCornerShape(4.dp),
                    backgroundColor = Color(if (isLightTheme) 0xFFFFCA28 else 0xFFB88C20)
                ) {
                    Text(
                        text = pCommandData.mCommand,
                        modifier = Modifier.padding(8.dp),
                        color = if (isLightTheme) Color.Black else Color.White
                    )
                }

                // The description heading and text appear only when the notes are non-empty, so a
                // command without notes shows no empty section.
                if (pCommandData.mNotes.isNotEmpty()) {
                    Text(
                        text = stringResource(R.string.description_title),
                        modifier = Modifier.padding(start = 8.dp, top = 12.dp),
                        style = MaterialTheme.typography.subtitle1
                    )
                    Text(
                        text = pCommandData.mNotes,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
                    )
                }

                Text(
                    text = stringResource(R.string.data_title),
                    modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
                    style = MaterialTheme.typography.subtitle1
                )

                Row {
                    Text(
                        text = stringResource(R.string.author_subtitle),
                        modifier = Modifier.weight(1f).padding(start = 16.dp, bottom = 8.dp)
                    )
                    Text(
                        text = pCommandData.mAuthorName,
                        modifier = Modifier.weight(1f).padding(start = 4.dp, end = 16.dp, bottom = 8.dp),
                        textAlign = TextAlign.End
                    )
                }

                Row {
                    Text(
                        text = stringResource(R.string.date_subtitle),
                        modifier = Modifier.weight(1f).padding(start = 16.dp, bottom = 8.dp)
                    )
                    Text(
                        text = millisToHumanView(pCommandData.mCreateDate),
                        modifier = Modifier.weight(1f).padding(start = 4.dp, end = 16.dp, bottom = 8.dp),
                        textAlign = TextAlign.End
                    )
                }

                // The line reads either "created by generator" or "created by user", depending on
                // mCreatedWithGenerator.
                Text(
                    text = if (pCommandData.mCreatedWithGenerator)
                        stringResource(R.string.created_by_generator)
                    else
                        stringResource(R.string.created_by_user),
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                )

                // Button choice, traced: a local lookup with source LOCAL shows edit and share. A
                // local lookup with any other non-SAVED source shows edit and remove. An online
                // command, or one whose source is SAVED, shows only a remove button, and only when
                // the view model's authorId equals the command's mAuthorId.
                if (!pOnlineCommand && pCommandSource != CommandsSources.SAVED) {
                    Box(modifier = Modifier.padding(8.dp)) {
                        Column {
                            SimpleButton(stringResource(R.string.edit_command), onClick = CommandDataEditLambda(pNavController, pCommandData))

                            // The spacer keeps 8 dp between the edit button and the share or
                            // remove button below it.
                            Spacer(Modifier.height(8.dp))

                            if (pCommandSource == CommandsSources.LOCAL) {
                                SimpleButton(stringResource(R.string.share_command), onClick = CommandDataSaveLambda(pCGViewModel, pCommandData, pCommandSourceState))
                            } else {
                                SimpleButton(stringResource(R.string.remove_global_command), onClick = CommandDataDeleteLambda(pCGViewModel, pCommandData, pCommandSourceState))
                            }
                        }
                    }
                } else {
                    if (pCGViewModel.authorId == pCommandData.mAuthorId) {
                        SimpleButton(stringResource(R.string.remove_global_command), onClick = CommandDataDeleteFromListLambda(pCGViewModel, pCommandData, pCommandSourceState))
                    }
                }
            }
        }
    }
}
