/*
 * Accepts exactly three tokens split on single spaces, each an integer after removing "~" and "^",
 * or a lone "~" or "^"; "^ ^ 3" passes.
 */
package dev.ixtetec.commandsgenerator

/**
 * True for exactly three space-separated coordinates, each an integer
 * optionally marked with "~" or "^".
 */
internal object SetblockCoordinatesPredicate :
    (String) -> Boolean {
    override fun invoke(command: String): Boolean {
        var commandCheck = true
        command.split(" ").forEach {
            // A failed token keeps commandCheck false for the rest; an empty token from a doubled
            // space fails.
            commandCheck = commandCheck && it.isNotEmpty()
            if (commandCheck)
                commandCheck = try {
                    if (it.length > 1) {
                        // Markers are removed from any position, so "7^" parses, whereas "^^"
                        // leaves an empty string and fails.
                        it.replace("~", "").replace("^", "").toInt()
                    } else {
                        if (it.length == 1 && it != "~" && it != "^") it.toInt()
                    }

                    true
                } catch (exception: Exception) {
                    false
                }
        }

        return if (command.split(" ").size != 3 || !commandCheck) false else true
    }
}
