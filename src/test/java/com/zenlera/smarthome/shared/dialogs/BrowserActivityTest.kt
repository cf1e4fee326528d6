/*
 * Starts BrowserActivity with a URL, a title and a header map as intent extras, then checks what
 * reaches the screen and its WebView. The title is read from the Compose texts, and the WebView is
 * found by searching the window's view tree. Robolectric's WebView shadow keeps the last URL and
 * the extra headers passed when a page is loaded.
 */
package com.zenlera.smarthome.shared.dialogs

import android.content.Intent
import android.webkit.WebView
import com.zenlera.smarthome.composeTexts
import com.zenlera.smarthome.shared.dialogs.presentation.browser.BrowserActivity
import com.zenlera.smarthome.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The in-app browser shows its title and loads its page with the given headers. */
@RunWith(RobolectricTestRunner::class)
class BrowserActivityTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun showsThePage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BrowserActivity::class.java)
            .putExtra("EXTRA_URL", "https://help.example/faq")
            .putExtra("EXTRA_TITLE", "Help")
            .putExtra("EXTRA_HEADERS", hashMapOf("Authorization" to "Bearer t"))
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        waitFor { "Help" in composeTexts(activity) }
        assertTrue("Help" in composeTexts(activity))
        // Returns the first WebView found in a depth-first search, or null if there is none; the
        // !! below then fails the test when the screen has no WebView.
        fun findWebView(view: android.view.View): WebView? = view as? WebView
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findWebView(group.getChildAt(it)) } }
        val webView = findWebView(activity.window.decorView)!!
        assertEquals("https://help.example/faq", shadowOf(webView).lastLoadedUrl)
        assertEquals("Bearer t", shadowOf(webView).lastAdditionalHttpHeaders["Authorization"])
    }
}
