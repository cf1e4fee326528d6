/*
 * Exercises the open-door home-screen widget through Robolectric's AppWidgetManager shadow, while
 * BackendServer records door openings in HomeRoutes.OPENINGS. One test stores the widget's device
 * directly in WidgetRepository, renders it through onUpdate and taps the button. The other test
 * picks the device in the configure activity a launcher would start. In both tests the widget has
 * to exist through createWidget before anything is saved or configured. HomeRoutes is reset before
 * each test so the list comparisons see only that test's openings.
 */
package com.zenlera.smarthome.feature.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.HomeRoutes
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.widget.data.WidgetRepository
import com.zenlera.smarthome.feature.widget.presentation.settings.OpenDoorWidgetSettingsActivity
import com.zenlera.smarthome.feature.widget.presentation.widget.OpenDoorWidget
import com.zenlera.smarthome.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A tap on the door widget's button, delivered as the home screen delivers it, opens its door through the backend. */
@RunWith(RobolectricTestRunner::class)
class OpenDoorWidgetTest {

    @Before
    fun startBackend() {
        BackendServer.start()
        HomeRoutes.reset()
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
        // createWidget inflates the layout and assigns the id that both the repository entry and
        // the configure intent are keyed by.
        val widgetId = widgets.createWidget(OpenDoorWidget::class.java, R.layout.widget_open_door_button)
        // The door chosen for the widget when it was placed.
        KoinJavaComponent.get<WidgetRepository>(WidgetRepository::class.java)
            .saveWidgetDevice(widgetId, WidgetRepository.WidgetDevice(1, "Intercom", 1))
        // onUpdate is called by hand so that the views show the saved device's name before the
        // tap.
        OpenDoorWidget().onUpdate(app, AppWidgetManager.getInstance(app), intArrayOf(widgetId))
        // Looks up the widget's current view on every call, so waitFor sees text set by later
        // updates.
        fun text() = widgets.getViewFor(widgetId).findViewById<TextView>(R.id.openDoorText).text.toString()
        assertEquals("Intercom", text())

        widgets.getViewFor(widgetId).findViewById<android.view.View>(R.id.buttonContainer).performClick()
        // The open request completes asynchronously, so the test waits for the opened message
        // before asserting.
        waitFor { text() == app.getString(R.string.widget_door_opened) }
        assertEquals(app.getString(R.string.widget_door_opened), text())
        // The recorded opening repeats the numbers of the saved WidgetDevice(1, "Intercom", 1),
        // together with OPEN_LOCK and false.
        assertEquals(listOf(HomeRoutes.Opening(1, 1, "OPEN_LOCK", false)), HomeRoutes.OPENINGS)
    }

    /** The settings screen the launcher opens on placing the widget lists the places' doors; the one picked is opened. */
    @Test
    fun pickedDoorIsOpened() {
        val app = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val widgetId = widgets.createWidget(OpenDoorWidget::class.java, R.layout.widget_open_door_button)
        val configure = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
            .setClass(app, OpenDoorWidgetSettingsActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        val settings = Robolectric.buildActivity(OpenDoorWidgetSettingsActivity::class.java, configure).setup().get()
        val list = settings.findViewById<RecyclerView>(R.id.openDoorDevicesList)
        fun row(name: String) = list.children.firstOrNull {
            it.findViewById<TextView>(R.id.deviceNameText).text.toString() == name
        }
        // Rows appear once the device list has loaded, so the test waits for the row by its shown
        // name.
        waitFor { row("Entrance 2") != null }
        row("Entrance 2")!!.performClick()

        // Picking a row has to finish the settings activity with RESULT_OK and the same widget id,
        // which a configure activity returns so that the widget is kept; 0 is just the default for
        // a missing extra.
        assertTrue(settings.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)
        assertEquals(widgetId, shadowOf(settings).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        widgets.getViewFor(widgetId).findViewById<View>(R.id.buttonContainer).performClick()
        waitFor { HomeRoutes.OPENINGS.isNotEmpty() }
        // The opening carries 2 and 21 instead of the 1 and 1 from the other test, which shows the
        // widget uses the choice made in settings.
        assertEquals(listOf(HomeRoutes.Opening(2, 21, "OPEN_LOCK", false)), HomeRoutes.OPENINGS)
    }
}
