/*
 * Robolectric tests of design-system views under the app theme. The home layout's toolbar is a
 * MainToolbar that keeps a title it is given. A disabled TextInput's title takes a fixed grey.
 * Text set after switching the input type from phone to text comes back unchanged. Koin is stopped
 * after each test, so the next test starts without a running container.
 */
package com.zenlera.designsystem

import android.text.InputType
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zenlera.designsystem.input.text.TextInput
import com.zenlera.designsystem.toolbar.MainToolbar
import com.zenlera.smarthome.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The design system: the home screen's layout inflates, and a text input shows its disabled state. */
@RunWith(RobolectricTestRunner::class)
class DesignSystemTest {

    /**
     * The theme wrapper supplies the attributes the design-system views resolve while inflating.
     */
    private val context by lazy { ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme) }

    @After
    fun stop() = stopKoin()

    @Test
    fun homeLayoutInflatesWithTheMainToolbar() {
        // Inflating with a null parent checks that the layout and its custom views resolve on
        // their own.
        val root = LayoutInflater.from(context).inflate(R.layout.activity_home, null)
        val toolbar = root.findViewById<View>(R.id.toolBar)
        assertTrue(toolbar is MainToolbar)
        (toolbar as MainToolbar).title = "Home"
        assertEquals("Home", toolbar.title)
    }

    @Test
    fun disabledTextInputTakesTheDisabledTitleColour() {
        val input = TextInput(context, null)
        input.title = "Phone"
        val title = input.findViewById<TextView>(R.id.title)
        // The enabled colour is read first, so the test shows that disabling changes it.
        val enabledColour = title.currentTextColor
        input.isEnabled = false
        assertNotEquals(enabledColour, title.currentTextColor)
        assertEquals(0xFF9E9E9E.toInt(), title.currentTextColor)
    }

    @Test
    fun aTextInputTurnedFromPhoneToTextNoLongerFormatsANumber() {
        val input = TextInput(context, null)
        input.inputType = InputType.TYPE_CLASS_PHONE
        // Phone is set before text, so the test covers leaving the phone type, and the text must
        // come back exactly as set.
        input.inputType = InputType.TYPE_CLASS_TEXT
        input.text = "Gate 2"
        assertEquals("Gate 2", input.text)
    }
}
