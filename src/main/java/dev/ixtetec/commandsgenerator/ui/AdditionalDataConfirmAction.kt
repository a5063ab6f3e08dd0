/*
 * When invoked, compiles the dialog's MutableState values into a bracketed selector argument
 * string, passes it with selectorModifier to additionalData, then closes the dialog. Groups are
 * appended only when set, in the fixed order distance, name, gamemode, type.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

class AdditionalDataConfirmAction(
  val additionalData: (String, String) -> Unit,
  val selectorModifier: String,
  val setShowDialog: (Boolean) -> Unit,
  val nDistanceState: MutableState<String>,
  val nDistanceMinState: MutableState<String>,
  val nNameState: MutableState<String>,
  val nNotNameState: MutableState<Boolean>,
  val nGameModeSelectedState: MutableState<Int>,
  val nNotGameModeState: MutableState<Boolean>,
  val nTypeArrayState: MutableState<List<String>>,
) : () -> Unit {
  override fun invoke() {
    var compiledString = "["

    // With both bounds a range is written: min "2" and max "10" give "distance=2..10". With one
    // bound an open range is written: "distance=2.." or "distance=..10".
    if (nDistanceState.value.isNotEmpty() || nDistanceMinState.value.isNotEmpty()) {
      // A comma is added only after an earlier argument, since otherwise the string still ends
      // with "["; the same check precedes each group.
      if (!compiledString.endsWith("[")) compiledString += ","
      compiledString += "distance="

      if (nDistanceState.value.isNotEmpty() && nDistanceMinState.value.isNotEmpty()) {
        compiledString += "${nDistanceMinState.value}..${nDistanceState.value}"
      } else if (nDistanceMinState.value.isNotEmpty()) {
        compiledString += "${nDistanceMinState.value}.."
      } else {
        compiledString += "..${nDistanceState.value}"
      }
    }

    if (nNameState.value.isNotEmpty()) {
      if (!compiledString.endsWith("[")) compiledString += ","

      compiledString += "name="
      // The "!" goes between "=" and the quoted value: name "x" with the flag set gives name=!"x".
      if (nNotNameState.value) compiledString += "!"
      compiledString += "\"${nNameState.value}\""
    }

    // Index 0 means no game mode filter, so nothing is written; 1 to 4 map to names, any other
    // index falls back to survival.
    if (nGameModeSelectedState.value != 0) {
      if (!compiledString.endsWith("[")) compiledString += ","

      compiledString += "gamemode="

      if (nNotGameModeState.value) compiledString += "!"

      compiledString += when (nGameModeSelectedState.value) {
        1 -> "creative"
        2 -> "survival"
        3 -> "adventure"
        4 -> "spectator"
        else -> "survival"
      }
    }

    if (nTypeArrayState.value.isNotEmpty()) {
      if (!compiledString.endsWith("[")) compiledString += ","

      // Each type becomes its own entry: ["a","b"] gives type=a,type=b, with no comma after the
      // last.
      nTypeArrayState.value.forEachIndexed { index, type ->
        compiledString += "type=$type"

        if (index != nTypeArrayState.value.size - 1) {
          compiledString += ","
        }
      }
    }

    // With no state set, the result is "[]".
    compiledString += "]"

    additionalData(selectorModifier, compiledString)

    setShowDialog(false)
  }
}
