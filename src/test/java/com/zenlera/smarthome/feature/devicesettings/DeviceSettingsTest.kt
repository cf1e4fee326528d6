/*
 * Drives the device settings screen under Robolectric against an in-process backend whose stored
 * cameras the tests both read and change. Before each test the backend's home routes are reset,
 * the server starts and the app is pointed at it through the smarthome.backend property;
 * afterwards Koin and the server are stopped. The screen is opened with an intent carrying a
 * camera id, and each step waits for Compose texts or nodes to appear before tapping by test tag,
 * then checks both the backend's camera list and what the screen shows.
 */
package com.zenlera.smarthome.feature.devicesettings

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.BackendServer
import backend.HomeRoutes
import com.zenlera.smarthome.composeNodes
import com.zenlera.smarthome.composeTexts
import com.zenlera.smarthome.feature.devicesettings.presentation.DeviceSettingsActivity
import com.zenlera.smarthome.tapTag
import com.zenlera.smarthome.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.SettingsOptionsActivity

/** A camera's settings screen shows the name the backend holds; a rename is kept there; the options delete it. */
@RunWith(RobolectricTestRunner::class)
class DeviceSettingsTest {

    @Before
    fun startBackend() {
        // Reset before start, so every test sees the same cameras whatever an earlier rename or
        // delete left behind.
        HomeRoutes.reset()
        BackendServer.start()
        // Must be set before any activity is built, so the app sends its requests to this server.
        System.setProperty("smarthome.backend", BackendServer.baseUrl())
    }

    @After
    fun stop() {
        stopKoin()
        BackendServer.stop()
    }

    /** As the camera player opens it: the camera id under "id_extra". */
    private fun settingsOf(cameraId: Long) = Intent(RuntimeEnvironment.getApplication(), DeviceSettingsActivity::class.java)
        .putExtra("id_extra", cameraId)

    @Test
    fun renamesTheCamera() {
        // Camera 502 starts as Parking camera; waiting for that name means the settings have
        // loaded before the first tap.
        val activity = Robolectric.buildActivity(DeviceSettingsActivity::class.java, settingsOf(502)).setup().get()
        waitFor { "Parking camera" in composeTexts(activity) }

        tapTag(activity, "name")
        // The editor appears only after recomposition, so its field is waited for before it is
        // looked up.
        waitFor { composeNodes(activity).any { it.config.getOrNull(SemanticsProperties.TestTag) == "nameField" } }
        val field = composeNodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == "nameField" }
        // Sets the text through the field's semantics SetText action, as typing would, without
        // needing a view.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Garage camera"))
        // Saving before the field shows the new text could send the old name.
        waitFor {
            composeNodes(activity).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Garage camera" }
        }
        tapTag(activity, "save")

        // Waits for both the backend's change and the editor closing, which brings back the Name
        // label.
        waitFor { HomeRoutes.CAMERAS.any { it.name() == "Garage camera" } && "Name" in composeTexts(activity) }
        // The whole stored record is compared, so the rename must leave the camera's other fields
        // as they were.
        assertEquals(HomeRoutes.Camera(2, 502, "Garage camera"), HomeRoutes.CAMERAS.single { it.id() == 502L })
        assertTrue(composeTexts(activity).toString(), "Garage camera" in composeTexts(activity))
    }

    @Test
    fun deletesTheCameraFromItsOptions() {
        val activity = Robolectric.buildActivity(DeviceSettingsActivity::class.java, settingsOf(501)).setup().get()
        waitFor { "Yard camera" in composeTexts(activity) }
        // The actions tag starts the options screen for a result, so deleting happens there and
        // not on this screen.
        tapTag(activity, "actions")
        val options = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SettingsOptionsActivity::class.java.name, options.intent.component!!.className)

        // Built from the recorded intent, so the options screen gets the camera id the settings
        // screen passed.
        val controller = Robolectric.buildActivity(SettingsOptionsActivity::class.java, options.intent).setup()
        waitFor { "Yard camera" in composeTexts(controller.get()) }
        tapTag(controller.get(), "delete")
        // The options screen finishes after the delete; the backend check follows only once it is
        // finishing.
        waitFor { controller.get().isFinishing }
        assertTrue(HomeRoutes.CAMERAS.none { it.id() == 501L })
        // This result code is how the settings screen learns that delete was chosen.
        assertEquals(SettingsOptionsActivity.RESULT_CODE_DELETE_DEVICE_OPTION_SELECTED, shadowOf(controller.get()).resultCode)
    }

    @Test
    fun aCameraTheUserDoesNotHaveShowsTheError() {
        // The backend has no camera 999 for this user, so the load fails and the retry error is
        // shown.
        val activity = Robolectric.buildActivity(DeviceSettingsActivity::class.java, settingsOf(999)).setup().get()
        waitFor { "Could not load the settings. Retry" in composeTexts(activity) }
        // No row tagged name exists, so the settings are not drawn next to the error.
        assertTrue(composeNodes(activity).none { it.config.getOrNull(SemanticsProperties.TestTag) == "name" })
    }
}
