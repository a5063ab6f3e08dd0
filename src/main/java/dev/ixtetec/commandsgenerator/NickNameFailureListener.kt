/*
 * Handles a task failure only by logging its exception; nothing is retried or rethrown.
 */
package dev.ixtetec.commandsgenerator

import com.google.android.gms.tasks.OnFailureListener
import dev.ixtetec.unli.utils.log

internal object NickNameFailureListener : OnFailureListener {
    override fun onFailure(it: Exception) {
        log("O MY GOD! $it")
    }
}
