package com.zenlera.smarthome.feature.widget

import android.appwidget.AppWidgetManager
import android.widget.TextView
import backend.BackendServer
import backend.SideRoutes
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.widget.data.WidgetRepository
import com.zenlera.smarthome.feature.widget.presentation.widget.OpenDoorWidget
import com.zenlera.smarthome.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A tap on the door widget's button, delivered as the home screen delivers it, opens its door through the backend. */
@RunWith(RobolectricTestRunner::class)
class OpenDoorWidgetTest {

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
    fun tapOpensTheDoor() {
        val app = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val widgetId = widgets.createWidget(OpenDoorWidget::class.java, R.layout.widget_open_door_button)
        // The door chosen for the widget when it was placed.
        KoinJavaComponent.get<WidgetRepository>(WidgetRepository::class.java)
            .saveWidgetDevice(widgetId, WidgetRepository.WidgetDevice(1, "Entrance"))
        OpenDoorWidget().onUpdate(app, AppWidgetManager.getInstance(app), intArrayOf(widgetId))
        fun text() = widgets.getViewFor(widgetId).findViewById<TextView>(R.id.openDoorText).text.toString()
        assertEquals("Entrance", text())

        widgets.getViewFor(widgetId).findViewById<android.view.View>(R.id.buttonContainer).performClick()
        waitFor { text() == app.getString(R.string.widget_door_opened) }
        assertEquals(app.getString(R.string.widget_door_opened), text())
        assertEquals(listOf(1L), SideRoutes.DOOR_OPENINGS)
    }
}
