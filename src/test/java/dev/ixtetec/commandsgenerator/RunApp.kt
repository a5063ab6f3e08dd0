package dev.ixtetec.commandsgenerator

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * Starts the app under Robolectric, prints the texts on its screen and saves a screenshot.
 * Not run by Surefire (the name does not end in Test).
 * Run: mvn -q test-compile exec:exec@run-app   -> target/screen.png
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun launch() {
        // Matches every node, so the wait and the text dump cover the whole tree.
        val anyNode = SemanticsMatcher("any node") { true }
        // The own commands come from Room off the main thread: wait until the list has shown them.
        rule.waitUntil(10_000) {
            // More than 20 nodes is taken as the sign the list has loaded. waitUntil throws if
            // this does not happen within 10 seconds.
            rule.onAllNodes(anyNode, useUnmergedTree = true).fetchSemanticsNodes().size > 20
        }
        // The unmerged tree keeps each Text node's strings apart instead of folding them into a
        // clickable parent.
        rule.onAllNodes(anyNode, useUnmergedTree = true).fetchSemanticsNodes()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            .forEach { println("RunApp: text: $it") }

        val view = rule.activity.window.decorView
        val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Drawn on the UI thread. NATIVE graphics mode is what puts real pixels into the bitmap.
        rule.runOnUiThread { view.draw(Canvas(bmp)) }
        val out = File(System.getProperty("user.dir"), "target/screen.png")
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("RunApp: wrote $out")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(RunApp::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            // A nonzero exit on any failure makes the Maven run fail.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
