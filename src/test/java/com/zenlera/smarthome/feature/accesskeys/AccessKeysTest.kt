/*
 * Drives the keys screens under Robolectric against a local BackendServer whose route objects keep
 * state in static lists. Each test resets those lists and points the app at the server through the
 * smarthome.backend property before any activity is built. Activities are not started by the
 * framework: each test takes the started intent from the shadow and builds the next activity from
 * it, so every screen change is checked by class name. Compose screens are read through
 * composeTexts and tapped by test tag; View screens by id.
 */
package com.zenlera.smarthome.feature.accesskeys

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import backend.BackendServer
import backend.HomeRoutes
import backend.KeysRoutes
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenlera.smarthome.R
import com.zenlera.smarthome.composeNodes
import com.zenlera.smarthome.composeTexts
import com.zenlera.smarthome.feature.accesskeys.presentation.list.AccessKeysListActivity
import com.zenlera.smarthome.feature.accesskeys.presentation.master.AccessKeyMasterActivity
import com.zenlera.smarthome.feature.accesskeys.presentation.settings.entrances.AccessKeyEntranceSettingsActivity
import com.zenlera.smarthome.feature.home.HomeScreenTest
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The cabinet's keys cell lists the user's keys from the backend; a key added through the master is kept and listed;
 * the entrances a key opens are changed and kept.
 */
@RunWith(RobolectricTestRunner::class)
class AccessKeysTest {

    @Before
    fun startBackend() {
        HomeRoutes.reset()
        KeysRoutes.reset()
        BackendServer.start()
        // The property is set before any activity is built, so it is in place whenever the app
        // reads it.
        System.setProperty("smarthome.backend", BackendServer.baseUrl())
    }

    @After
    fun stop() {
        // Koin is stopped after each test, so the next one starts from no Koin context.
        stopKoin()
        BackendServer.stop()
    }

    @Test
    fun addsAKeyThroughTheMaster() {
        val home = HomeScreenTest.startHome()
        // Setting selectedItemId goes through the bar's selection listener, as a tap would, which
        // shows the cabinet.
        home.findViewById<BottomNavigationView>(R.id.navigationBar).selectedItemId = R.id.navigation_cabinet
        idle()
        home.findViewById<View>(R.id.smartKeysView).performClick()
        // nextStartedActivity removes the intent it returns, so each start is read only once.
        val listIntent = shadowOf(home).nextStartedActivity
        assertEquals(AccessKeysListActivity::class.java.name, listIntent.component!!.className)
        val list = Robolectric.buildActivity(AccessKeysListActivity::class.java, listIntent).setup().get()
        // The keys arrive asynchronously, so the list is polled until the first key's name shows.
        waitFor { "Key 1" in composeTexts(list) }
        assertTrue(composeTexts(list).containsAll(listOf("1A2B3C4D", "Key 2", "Mira av. 7, apt. 3")))

        tapTag(list, "addKeyButton")
        // peek leaves the request in place for the next line to take; the same intent is later
        // passed to receiveResult so the list can match the result to its request.
        waitFor { shadowOf(list).peekNextStartedActivityForResult() != null }
        val request = shadowOf(list).nextStartedActivityForResult.intent
        assertEquals(AccessKeyMasterActivity::class.java.name, request.component!!.className)
        val master = Robolectric.buildActivity(AccessKeyMasterActivity::class.java, request).setup().get()
        // keyInput is an included layout; the text goes to the EditText inside it.
        val input = master.findViewById<View>(R.id.keyInput).findViewById<EditText>(R.id.inputEditText)

        // A short code is refused before anything is sent.
        input.setText("12AB")
        master.findViewById<View>(R.id.confirmButton).performClick()
        idle()
        // The server still holds its two keys, so the short code sent no add request.
        assertEquals(2, KeysRoutes.KEYS.size)

        // Thread.sleep passes real time, which idle() does not; idle() only moves the looper's
        // clock forward by 300 ms.
        Thread.sleep(300)
        input.setText("CAFE0001")
        idle()
        master.findViewById<View>(R.id.confirmButton).performClick()
        // The server list is checked only once successView shows, that is after the add answer has
        // come back.
        waitFor { master.findViewById<View>(R.id.successView).isShown }
        assertEquals("CAFE0001", KeysRoutes.KEYS.last()["accessKeyCode"])
        // The result stays on the master's shadow; the framework does not deliver it, so the next
        // step hands it to the list by hand.
        assertEquals(Activity.RESULT_OK, shadowOf(master).resultCode)

        shadowOf(list).receiveResult(request, Activity.RESULT_OK, null)
        // The new code showing means the list loaded again from the server after the result; the
        // new key is listed as Key 3.
        waitFor { "CAFE0001" in composeTexts(list) }
        assertTrue(composeTexts(list).contains("Key 3"))
    }

    @Test
    fun changesTheEntrancesOfAKey() {
        // Built without an intent, so the list opens directly, without the home screen.
        val list = Robolectric.buildActivity(AccessKeysListActivity::class.java).setup().get()
        waitFor { "Key 1" in composeTexts(list) }
        // key1 is the first key's row tag; tapping it opens that key's entrance settings.
        tapTag(list, "key1")
        val settingsIntent = shadowOf(list).nextStartedActivity
        assertEquals(AccessKeyEntranceSettingsActivity::class.java.name, settingsIntent.component!!.className)
        val settings = Robolectric.buildActivity(AccessKeyEntranceSettingsActivity::class.java, settingsIntent).setup().get()
        waitFor { "Yard gate" in composeTexts(settings) }

        // Toggling entrance2 needs no confirm tap: the server's accessControlIds for the first key
        // become just entrance 1's id.
        tapTag(settings, "entrance2")
        waitFor { KeysRoutes.KEYS[0]["accessControlIds"] == listOf(1L) }
        assertEquals(listOf(1L), KeysRoutes.KEYS[0]["accessControlIds"])
        // A new activity from the same intent loads again from the server, so its switches show
        // what was kept, not what the first screen held in memory.
        val again = Robolectric.buildActivity(AccessKeyEntranceSettingsActivity::class.java, settingsIntent).setup().get()
        waitFor { switchOf(again, "entrance1") == ToggleableState.On }
        assertEquals(ToggleableState.Off, switchOf(again, "entrance2"))
    }

    /**
     * Null when no node has the tag or the node has no toggle state, so waitFor can poll before
     * the screen has loaded.
     */
    private fun switchOf(activity: Activity, tag: String) = composeNodes(activity)
        .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        ?.config?.getOrNull(SemanticsProperties.ToggleableState)

    private fun idle() {
        // idleFor moves the looper's clock 300 ms forward and runs what falls due, so tasks posted
        // with delays up to then also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }
}
