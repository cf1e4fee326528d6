/*
 * Runs the temporary pass screens against the local BackendServer the way the keys tests do, and
 * also builds CreateTempPassViewModel by hand from Koin's APIs to watch its state without a
 * screen. The UI test checks the passes the server kept in KeysRoutes.PASSES. The view-model tests
 * steer the data instead, either by emptying the server's places or by wrapping the access-control
 * API so that one answer can be held back.
 */
package com.zenlera.smarthome.feature.accesskeys

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.BackendServer
import backend.HomeRoutes
import backend.KeysRoutes
import backend.OldDevicesRoutes
import com.zenlera.smarthome.composeNodes
import com.zenlera.smarthome.composeTexts
import com.zenlera.smarthome.feature.accesskeys.data.api.AccessKeysApi
import com.zenlera.smarthome.feature.accesskeys.presentation.list.AccessKeysListActivity
import com.zenlera.smarthome.feature.accesskeys.presentation.templink.create.CreateTempPassActivity
import com.zenlera.smarthome.feature.accesskeys.presentation.templink.settings.TempPassSettingsActivity
import com.zenlera.smarthome.feature.myhome.data.api.MyHomeApi
import com.zenlera.smarthome.tapTag
import com.zenlera.smarthome.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import unnamed.AccessControlApi
import unnamed.CreateTempPassViewModel

/** From the keys list, a temporary pass is created with its end; a wrong end shows the error, a kept pass ends when typed and is listed. Without places the progress ends; the doors shown are the last chosen place's. */
@RunWith(RobolectricTestRunner::class)
class TempPassTest {

    @Before
    fun startBackend() {
        HomeRoutes.reset()
        KeysRoutes.reset()
        BackendServer.start()
        System.setProperty("smarthome.backend", BackendServer.baseUrl())
    }

    @After
    fun stop() {
        stopKoin()
        BackendServer.stop()
    }

    @Test
    fun createsAndListsAPass() {
        val list = Robolectric.buildActivity(AccessKeysListActivity::class.java).setup().get()
        waitFor { "Key 1" in composeTexts(list) }
        tapTag(list, "tempPassesButton")
        val settingsIntent = shadowOf(list).nextStartedActivity
        assertEquals(TempPassSettingsActivity::class.java.name, settingsIntent.component!!.className)
        // The controller is kept so the settings screen can be paused and resumed later to load
        // again.
        val settingsController = Robolectric.buildActivity(TempPassSettingsActivity::class.java, settingsIntent).setup()
        val settings = settingsController.get()
        waitFor { "No temporary passes" in composeTexts(settings) }

        tapTag(settings, "createPassButton")
        val createIntent = shadowOf(settings).nextStartedActivity
        assertEquals(CreateTempPassActivity::class.java.name, createIntent.component!!.className)
        val create = Robolectric.buildActivity(CreateTempPassActivity::class.java, createIntent).setup().get()
        // The door list loads asynchronously; door1 can only be tapped once "Intercom" shows.
        waitFor { "Intercom" in composeTexts(create) }
        tapTag(create, "door1")

        // A past end is typed first; the screen refuses it before any request is made.
        type(create, "untilInput", "2020-01-01 10:00")
        tapTag(create, "createButton")
        waitFor { "A pass ends after now" in composeTexts(create) }
        // No pass reached the server for the refused end.
        assertTrue(KeysRoutes.PASSES.isEmpty())

        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        // The end is built from the clock at run time plus a day's milliseconds, so it always lies
        // ahead of now.
        val tomorrow = format.format(System.currentTimeMillis() + 86400000)
        type(create, "untilInput", tomorrow)
        tapTag(create, "createButton")
        waitFor { create.isFinishing }
        assertTrue(create.isFinishing)
        assertEquals(1, KeysRoutes.PASSES.size)
        // format.parse gives the start of the typed minute in the device zone; the kept expiredAt
        // must not be before it.
        assertTrue(KeysRoutes.PASSES[0]["expiredAt"] as Long >= format.parse(tomorrow)!!.time)

        // The settings screen was built before the pass existed; pausing and resuming it makes it
        // load its passes again.
        settingsController.pause().resume()
        waitFor { composeTexts(settings).any { it.startsWith("Valid until") } }
        // The message argument prints all the screen's texts if the door's name is missing.
        assertTrue(composeTexts(settings).toString(), "Intercom" in composeTexts(settings))
    }

    @Test
    fun noPlacesEndsTheProgress() {
        // The server's places are emptied before the view model exists, so its first load finds
        // none.
        OldDevicesRoutes.PLACES.clear()
        val viewModel = CreateTempPassViewModel(get(MyHomeApi::class.java), get(AccessControlApi::class.java), get(AccessKeysApi::class.java))
        // progress going false shows that the load ended even with no places to show.
        waitFor { !viewModel.state.value.progress }
        assertFalse(viewModel.state.value.progress)
    }

    @Test
    fun showsTheDoorsOfTheLastChosenPlace() {
        val doors: AccessControlApi = get(AccessControlApi::class.java)
        val firstAnswer = CompletableDeferred<Unit>()
        // The wrapper passes each call through to the real API but, for place id 1, holds the
        // answer until firstAnswer completes.
        val viewModel = CreateTempPassViewModel(get(MyHomeApi::class.java), object : AccessControlApi {
            override suspend fun getAccessDevices(placeId: Long) =
                doors.getAccessDevices(placeId).also { if (placeId == 1L) firstAnswer.await() }
        }, get(AccessKeysApi::class.java))
        // Places load when the view model is created; the selection waits until they are there.
        waitFor { viewModel.state.value.places.isNotEmpty() }
        viewModel.selectPlace(1)
        waitFor { !viewModel.state.value.progress }
        // The held answer is released only after progress has ended, so it arrives after the other
        // loads.
        firstAnswer.complete(Unit)
        // With a condition that is already true, waitFor skips its loop and idles the main looper
        // once, letting the released answer's coroutine resume.
        waitFor { true }
        // The doors must be the last chosen place's: door 21 only.
        assertEquals(listOf(21L), viewModel.state.value.doors.map { it.id })
    }

    private fun type(activity: Activity, tag: String, text: String) {
        val node = composeNodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        // SetText replaces the field's whole text, so a second call replaces the first end instead
        // of appending to it.
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        waitFor { true }
    }
}
