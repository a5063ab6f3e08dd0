/*
 * Holds one integer constant that is reachable through the companion object without an instance.
 */
package dev.ixtetec.unli.utils

class IntentsUtils {
    companion object {
        const val choosePictureActivity = 12
    }
}
