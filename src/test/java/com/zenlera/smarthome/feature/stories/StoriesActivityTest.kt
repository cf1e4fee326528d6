/*
 * Opens StoriesActivity with a story id under the STORY_ID extra, against BackendServer with
 * SideRoutes reset, and reads the activity's Compose texts. Koin and the server are stopped after
 * each test so the next test's application starts with fresh ones.
 */
package com.zenlera.smarthome.feature.stories

import android.content.Intent
import backend.BackendServer
import backend.SideRoutes
import com.zenlera.smarthome.composeTexts
import com.zenlera.smarthome.feature.stories.presentation.StoriesActivity
import com.zenlera.smarthome.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The stories screen shows the first screen of the story its intent names, as the backend holds it. */
@RunWith(RobolectricTestRunner::class)
class StoriesActivityTest {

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
    fun showsTheStory() {
        val intent = Intent(RuntimeEnvironment.getApplication(), StoriesActivity::class.java).putExtra("STORY_ID", 1L)
        val activity = Robolectric.buildActivity(StoriesActivity::class.java, intent).setup().get()
        // The story arrives from the backend asynchronously, so the test first waits for the
        // title. It then checks that the title and the body text appear together.
        waitFor { "Your home in the app" in composeTexts(activity) }
        assertTrue(composeTexts(activity).containsAll(listOf("Your home in the app", "Open the door and watch the cameras from here")))
    }
}
