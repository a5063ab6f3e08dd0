/*
 * Extension functions that build Android AlertDialogs. The resource-id variant and
 * showInfoMsgDialog both go through the String builder, which adds a single OK button. exitDialog
 * builds and shows a Yes/No confirmation that finishes the Activity on Yes.
 */
package dev.ixtetec.unli.utils

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AlertDialog

import dev.ixtetec.unli.R

/**
 * Returns the dialog without showing it, so the caller must call show() itself.
 */
fun Context.showInfoDialog(title: String, msg: CharSequence): AlertDialog {
    val builder = AlertDialog.Builder(this)
    // The empty listener still closes the dialog, because AlertDialog dismisses itself on any
    // button click.
    builder.setPositiveButton(R.string.ok) { dialog, which -> }
    builder.setTitle(title)
    builder.setMessage(msg)
    return builder.create()
}

fun Context.showInfoMsgDialog(msg: CharSequence) {
    this.showInfoDialog("", msg).show()
}

/**
 * getString throws Resources.NotFoundException if either id has no string resource.
 */
fun Context.showInfoDialog(title: Int, msg: Int): AlertDialog {
    val aTitle = this.getString(title)
    val aMsg = this.getString(msg)

    return this.showInfoDialog(aTitle, aMsg)
}

fun Activity.exitDialog() {
    val dialog = AlertDialog.Builder(this).setTitle(R.string.exiting_app)
        .setMessage(R.string.already_leave)
        .setPositiveButton(R.string.yes) { dialog, whichButton ->
            vibrateOnClick()
            finish()
        }
        .setNegativeButton(R.string.no) { dialog, whichButton -> vibrateOnClick() }
        .create()

    dialog.show()
}
