package com.zenlera.smarthome.feature.dnd

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import backend.BackendServer
import backend.SideRoutes
import com.zenlera.smarthome.composeNodes
import com.zenlera.smarthome.composeTexts
import com.zenlera.smarthome.feature.dnd.presentation.DndActivity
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

/** The do-not-disturb screen shows the options the backend holds, and a switch changes one there. */
@RunWith(RobolectricTestRunner::class)
class DndActivityTest {

    @Before
    fun startBackend() {
        BackendServer.start()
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
        val activity = Robolectric.buildActivity(DndActivity::class.java).setup().get()
        waitFor { "Intercom calls" in composeTexts(activity) }
        assertTrue(composeTexts(activity).containsAll(listOf("Intercom calls", "Event notifications")))

        tapTag(activity, "CALLS")
        waitFor { SideRoutes.DND_OPTIONS["CALLS"]!!.status() }
        assertTrue(SideRoutes.DND_OPTIONS["CALLS"]!!.status())
        waitFor {
            composeNodes(activity).any {
                it.config.getOrNull(SemanticsProperties.TestTag) == "CALLS" &&
                    it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On
            }
        }
        val calls = composeNodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == "CALLS" }
        assertEquals(ToggleableState.On, calls.config.getOrNull(SemanticsProperties.ToggleableState))
    }
}
