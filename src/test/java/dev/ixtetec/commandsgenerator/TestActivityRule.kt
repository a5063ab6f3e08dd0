package dev.ixtetec.commandsgenerator

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * Registers the plain ComponentActivity that createComposeRule starts: library manifests are not
 * merged into the app's, so Robolectric does not know it. Use it as the outer rule (order = 0).
 */
class TestActivityRule : ExternalResource() {
    override fun before() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Being "if not present", a second registration does nothing.
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
    }
}
