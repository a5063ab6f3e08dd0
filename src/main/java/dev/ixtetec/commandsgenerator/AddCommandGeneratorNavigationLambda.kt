/*
 * Click handler that sends the given NavController to the generator screen's route, with no
 * arguments appended.
 */
package dev.ixtetec.commandsgenerator

import androidx.navigation.NavController

import dev.ixtetec.commandsgenerator.ui.Screen

internal class AddCommandGeneratorNavigationLambda(private val navController: NavController): () -> Unit {
    override operator fun invoke() {
        navController.navigate(Screen.GeneratorScreen.route)
    }
}
