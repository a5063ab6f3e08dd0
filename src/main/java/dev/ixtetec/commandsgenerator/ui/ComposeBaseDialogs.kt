/*
 * Draws the app's dialogs on one shared frame: a Material surface with an optional title, an
 * optional content slot and a right-aligned button row. DialogInfo puts that frame around one
 * string resource with a close button. DialogChooseItemFromListWithSearch puts a second,
 * identically laid out frame around a search field and a clickable list filtered by the query. The
 * caller owns visibility: each wrapper renders only while its show flag is true and closes only by
 * calling its setter with false, because the frames ignore dismiss requests.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import dev.ixtetec.commandsgenerator.R

/**
 * No bottom padding here, because a 4dp spacer follows the title.
 */
private val TitlePadding = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp)
/**
 * No top padding here; the 12dp bottom padding separates the content from the button row.
 */
private val ContentPadding = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 12.dp)

/**
 * Shows pData filtered by the typed query, with each row drawn by pItemCompose. Tapping a row
 * hands that element to onClick and then closes the dialog. The confirm button only closes it,
 * without reporting any choice.
 */
@Composable
fun <T> DialogChooseItemFromListWithSearch(
    pData: List<T>,
    @StringRes pTitle: Int,
    showDialog: Boolean,
    setShowDialog: (Boolean) -> Unit,
    pFilter: (T, String) -> Boolean = { item, filter ->
        if (item is String) {
            // Case-insensitive substring match: item "Give Item" with query "ITEM" becomes "give
            // item" containing "item", so it stays. An empty query matches every item.
            item.lowercase().contains(filter.lowercase())
        } else {
            // Non-string items are matched on their toString() text.
            item.toString().lowercase().contains(filter.lowercase())
        }
    },
    onClick: (T) -> Unit,
    pItemCompose: @Composable (T) -> Unit
) {
    // Remembered outside the showDialog check, so the query survives closing and reopening while
    // this composable stays composed, and a reopened dialog shows the last filter.
    var pQuery by remember { mutableStateOf("") }

    // When false, nothing is composed, but pQuery is kept.
    if (showDialog) {
        // Each keystroke updates pQuery, which recomposes the content and refilters pData on that
        // pass.
        CGSimpleAlertDialog(
            confirmButton = {
                Button(
                    onClick = {
                        setShowDialog(false)
                    }
                ) {
                    // This button closes the dialog and calls no onClick, so dismissing reports no
                    // selection.
                    ConfirmText()
                }
            },
            pContent = {
                EditField(
                    pHint = R.string.search_hint,
                    pInitValue = pQuery,
                    pFieldStateChange = { pQuery = it }
                )

                Spacer(modifier = Modifier.height(8.dp))

                val filteredItems = pData.filter { pFilter(it, pQuery) }

                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    content = {
                        items(filteredItems) { pElement ->
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 2.dp)
                                    .clickable(
                                        onClick = {
                                            onClick(pElement)
                                            setShowDialog(false)
                                        }
                                    )
                                    .padding(vertical = 4.dp)
                            ) {
                                // The first 2dp padding lies outside the touch area and the second
                                // 4dp lies inside it, so adjacent rows have a small untappable
                                // gap.
                                pItemCompose(pElement)
                            }
                        }
                    }
                )
            },
            pTitle = pTitle
        )
    }
}

/**
 * Shows the pInfoText resource under the optional pTitleText and closes only through its button,
 * which calls pSetShowDialog(false).
 */
@Composable
fun DialogInfo(
    pTitleText: Int = R.string.empty,
    pInfoText: Int = R.string.empty,
    pShowDialog: Boolean,
    pSetShowDialog: (Boolean) -> Unit,
) {
    if (pShowDialog) {
        // The 12dp spacer adds to the 4dp already left below the title by the frame.
        CGAlertDialog(
            pContent = {
                Spacer(Modifier.height(12.dp))
                Text(text = stringResource(id = pInfoText))
            },
            pTitle = pTitleText,
            confirmButton = {
                Button(onClick = {
                    pSetShowDialog(false)
                }) { DialogInfoOkText() }
            }
        )
    }
}

/**
 * Frame used by DialogInfo. The caller's modifier receives the vertical padding, and slots left
 * null are skipped along with their spacing.
 */
@Composable
fun CGAlertDialog(
    modifier: Modifier = Modifier,
    confirmButton: @Composable () -> Unit,
    dismissButton: (@Composable () -> Unit)? = null,
    pContent: (@Composable () -> Unit)? = null,
    @StringRes pTitle: Int = R.string.empty,
) {
    // The empty onDismissRequest makes back presses and outside taps do nothing, so a button must
    // clear the caller's flag.
    Dialog(
        onDismissRequest = {},
    ) {
        Surface(
            shape = MaterialTheme.shapes.medium,
            color = MaterialTheme.colors.surface,
            contentColor = contentColorFor(MaterialTheme.colors.surface)
        ) {
            Column(modifier = modifier.padding(top = 24.dp, bottom = 4.dp)) {
                // A title and its spacer appear only when pTitle is not the R.string.empty id, so
                // the default omits the header entirely.
                if (pTitle != R.string.empty) {
                    Text(
                        text = stringResource(id = pTitle),
                        style = if (pTitle == R.string.empty) {
                            MaterialTheme.typography.h6
                        } else {
                            MaterialTheme.typography.h5
                        },
                        modifier = TitlePadding
                    )

                    Spacer(Modifier.height(4.dp))
                }

                if (pContent != null) {
                    ProvideTextStyle(value = MaterialTheme.typography.subtitle1) {
                        // A weight with fill = false lets tall content, such as a long list,
                        // shrink to the space left over. The button row below therefore stays on
                        // screen instead of being pushed out.
                        Box(
                            ContentPadding.weight(weight = 1f, fill = false),
                            propagateMinConstraints = true
                        ) {
                            pContent()
                        }
                    }
                }

                // When a dismiss button is given, it sits left of confirm with a 4dp gap, and both
                // are pushed to the end.
                Row(
                    horizontalArrangement = Arrangement.End,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                ) {
                    if (dismissButton != null) {
                        dismissButton()
                        Spacer(modifier = Modifier.size(4.dp))
                    }

                    confirmButton()
                }
            }
        }
    }
}

/**
 * Frame used by the searchable list dialog; it has the same layout and null-slot rules as
 * CGAlertDialog.
 */
@Composable
fun CGSimpleAlertDialog(
    modifier: Modifier = Modifier,
    confirmButton: @Composable () -> Unit,
    dismissButton: (@Composable () -> Unit)? = null,
    pContent: (@Composable () -> Unit)? = null,
    @StringRes pTitle: Int = R.string.empty,
) {
    // As in CGAlertDialog, dismiss requests are ignored, and closing relies on the list row or
    // confirm button calling setShowDialog(false).
    Dialog(
        onDismissRequest = {},
    ) {
        Surface(
            shape = MaterialTheme.shapes.medium,
            color = MaterialTheme.colors.surface,
            contentColor = contentColorFor(MaterialTheme.colors.surface)
        ) {
            Column(modifier = modifier.padding(top = 24.dp, bottom = 4.dp)) {

                if (pTitle != R.string.empty) {
                    Text(
                        text = stringResource(id = pTitle),
                        style = if (pTitle == R.string.empty) {
                            MaterialTheme.typography.h6
                        } else {
                            MaterialTheme.typography.h5
                        },
                        modifier = TitlePadding
                    )

                    Spacer(Modifier.height(4.dp))
                }

                if (pContent != null) {
                    ProvideTextStyle(value = MaterialTheme.typography.subtitle1) {
                        // This weight keeps the confirm button visible when the LazyColumn holds
                        // more rows than fit in the dialog.
                        Box(
                            ContentPadding.weight(weight = 1f, fill = false),
                            propagateMinConstraints = true
                        ) {
                            pContent()
                        }
                    }
                }

                Row(
                    horizontalArrangement = Arrangement.End,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                ) {
                    if (dismissButton != null) {
                        dismissButton()
                        Spacer(modifier = Modifier.size(4.dp))
                    }

                    confirmButton()
                }
            }
        }
    }
}
