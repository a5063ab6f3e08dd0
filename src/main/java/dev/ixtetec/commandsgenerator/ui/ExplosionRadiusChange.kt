/*
 * Text change callback that passes each new String, unparsed, with nExplosionRadius to
 * setSummonNbtExplosionRadius.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class ExplosionRadiusChange(private val nExplosionRadius: MutableState<String>) :
    (String) -> Unit {
    override fun invoke(text: String) {
        setSummonNbtExplosionRadius(nExplosionRadius, text)
    }
}
