/*
 * Writes a string to a file in the app's private files directory, optionally inside one subfolder
 * that is created if it is missing. IOExceptions are logged, not rethrown.
 */
package dev.ixtetec.unli.utils

import android.content.Context

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter

fun Context.writeToFileInFolder(pFileData: String, pFileName: String, pNameFolder: String = "", pFileType : String = ".json") {
    try {
        var finalFile: File
        if (pNameFolder.isNotEmpty()) {
            var folder = File("${filesDir.absolutePath}/${pNameFolder}")
            if (!folder.exists()) {
                // mkdir creates only the last path level, so pNameFolder should name a single
                // folder.
                folder.mkdir()
            }

            // For example, name "data" with the default type gives filesDir/folder/data.json;
            // pFileType must include its dot.
            finalFile = File("${folder.absolutePath}/${pFileName}${pFileType}")
        } else {
            finalFile = File("${filesDir.absolutePath}/${pFileName}${pFileType}")
        }

        // FileOutputStream truncates any existing file, and use closes the writer even if write
        // throws.
        OutputStreamWriter(FileOutputStream(finalFile)).use { it.write(pFileData) }
    } catch (e: IOException) {
        log("UNLI: File write failed: $e")
    }
}
