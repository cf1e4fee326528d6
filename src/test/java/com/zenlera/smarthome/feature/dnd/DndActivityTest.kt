/*
 * Follows the path from the home screen's cabinet tab to the do-not-disturb screen and checks that
 * a tapped switch is stored by the backend and shown as on. The home and side routes are reset
 * around the server start, and the backend address is set before HomeScreenTest.startHome builds
 * the launcher. The home screen is a view hierarchy searched with HomeScreenTest's helpers, while
 * the do-not-disturb screen is Compose and is read through its semantics nodes.
 */
package com.zenlera.smarthome.feature.dnd

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import backend.BackendServer
import backend.HomeRoutes
import backend.SideRoutes
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenlera.smarthome.R
import com.zenlera.smarthome.composeNodes
import com.zenlera.smarthome.composeTexts
import com.zenlera.smarthome.feature.dnd.presentation.DndActivity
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
 * The cabinet's do-not-disturb cell opens its screen, which shows the options the backend holds, and a switch changes
 * one there.
 */
@RunWith(RobolectricTestRunner::class)
class DndActivityTest {

    @Before
    fun startBackend() {
        HomeRoutes.reset()
        BackendServer.start()
        // Puts the do-not-disturb options back to their starting state, so the CALLS change is
        // made by this test alone.
        SideRoutes.reset()
        System.setProperty("smarthome.backend", BackendServer.baseUrl())
    }

    @After
    fun stop() {
        stopKoin()
        BackendServer.stop()
    }

    @Test
    fun showsAndChangesTheOptions() {
        val home = HomeScreenTest.startHome()
        // Setting the selected item switches tabs as a tap on the bar would.
        home.findViewById<BottomNavigationView>(R.id.navigationBar).selectedItemId = R.id.navigation_cabinet
        // 300 ms of looper time lets the cabinet tab lay out before its texts are searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val title = HomeScreenTest.findText(home.findViewById(R.id.screensContainer), "Do not disturb")
        // The found text sits inside the cell; its parents are walked up to the first clickable
        // one, the cell itself, and that one is clicked.
        generateSequence(title) { it.parent as? View }.first { it.isClickable }.performClick()
        // The cell's click is only recorded by Robolectric, so the recorded intent is used to
        // build the screen.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(DndActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(DndActivity::class.java, intent).setup().get()
        waitFor { "Intercom calls" in composeTexts(activity) }
        assertTrue(composeTexts(activity).containsAll(listOf("Intercom calls", "Event notifications")))

        tapTag(activity, "CALLS")
        // The backend's state changes first; the switch's shown state updates later, so each is
        // waited for in turn.
        waitFor { SideRoutes.DND_OPTIONS["CALLS"]!!.status() }
        assertTrue(SideRoutes.DND_OPTIONS["CALLS"]!!.status())
        waitFor {
            composeNodes(activity).any {
                it.config.getOrNull(SemanticsProperties.TestTag) == "CALLS" &&
                    it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On
            }
        }
        // The node tagged CALLS is the switch, whose toggle state shows the stored option.
        val calls = composeNodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == "CALLS" }
        assertEquals(ToggleableState.On, calls.config.getOrNull(SemanticsProperties.ToggleableState))
    }
}
