/*
 * Checks the home screen's content and pull-to-refresh against the in-process backend, and holds
 * helpers other screen tests reuse. startHome saves a session through the Koin store, builds the
 * launcher, polls until it starts HomeActivity and builds that; waitForTexts, texts and findText
 * search the view hierarchy, not Compose. Each poll advances the main looper by 50 ms of looper
 * time and sleeps 20 ms of real time, so both posted UI work and replies arriving on other threads
 * progress, for up to 15 seconds of real time.
 */
package com.zenlera.smarthome.feature.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import backend.HomeRoutes
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.auth.launch.presentation.LaunchActivity
import com.zenlera.smarthome.feature.home.main.presentation.HomeActivity
import com.zenlera.smarthome.feature.myhome.presentation.MyHomeFragment
import com.zenlera.smarthome.shared.dialogs.presentation.list.ListDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import unnamed.AuthCredentials
import unnamed.AuthCredentialsStore

/**
 * A user with a stored token is led from launch to the home screen, which shows the places, doors, cameras, banners
 * and block state the backend holds.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so the whole home list is laid out at once.
@Config(qualifiers = "w400dp-h1600dp")
class HomeScreenTest {

  @Before
  fun startBackend() {
    HomeRoutes.reset()
    BackendServer.start()
    System.setProperty("smarthome.backend", BackendServer.baseUrl())
  }

  @After
  fun stop() {
    stopKoin()
    BackendServer.stop()
  }

  @Test
  fun homeShowsTheUsersPlacesWithTheirContent() {
    val home = startHome()
    val texts = waitForTexts(home, "Yard camera")
    // The first place's address, doors, camera and banner must all be shown once its camera is.
    assertTrue(texts.toString(), texts.containsAll(listOf("Lenina st. 1, apt. 12", "Intercom", "Yard gate", "Yard camera", "Water off on Monday")))

    // The address in the toolbar lists the user's places; the second one shows its own content and its coming block.
    home.findViewById<View>(R.id.backgroundCard).performClick()
    // Lets the place list dialog be added before the fragment manager is searched.
    shadowOf(Looper.getMainLooper()).idle()
    // single() requires exactly one list dialog to be open.
    val list = (home as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<ListDialogFragment>().single()
    (findText(list.requireView(), "Mira av. 7, apt. 3")!!.parent as View).performClick()
    val second = waitForTexts(home, "Parking camera")
    assertTrue(second.toString(), second.containsAll(listOf("Entrance 2", "3 days left")))
    // The first place's camera must be gone: choosing a place replaces the content instead of
    // adding to it.
    assertTrue(second.toString(), "Yard camera" !in second)
  }

  @Test
  fun aRefreshThatFindsNothingNewStopsTheSpinner() {
    val home = startHome()
    waitForTexts(home, "Yard camera")
    // MyHomeFragment may sit directly in the activity or one level down in a child fragment
    // manager, so both are searched.
    val myHome = (home as AppCompatActivity).supportFragmentManager.fragments
      .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<MyHomeFragment>().single()
    val refresh = myHome.requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
    // As a pull does: the spinner shows, then the listener runs.
    refresh.isRefreshing = true
    // The listener is kept in a private field, and setting isRefreshing alone does not call it, so
    // it is read by reflection and called directly.
    val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    // 50 rounds give 2.5 s of looper time and at least 1 s of real time for the refresh to finish
    // and hide the spinner.
    repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
    assertFalse(refresh.isRefreshing)
  }

  companion object {
    /** Stores a session as the log-in does and starts the launcher, which leads to the home screen. */
    fun startHome(): Activity {
      KoinJavaComponent.getKoin().get<AuthCredentialsStore>(AuthCredentialsStore::class, null, null)
        .save(AuthCredentials("access-1", 3600, "refresh-1", 86400))
      val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
      var next: Intent? = null
      // Real-time deadline of 15 seconds, since backend replies arrive on other threads.
      val deadline = System.currentTimeMillis() + 15000
      while (next == null && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
        // Stays null until the launcher starts something; each read takes the recorded start off
        // Robolectric's list.
        next = shadowOf(launch).nextStartedActivity
      }
      // If nothing started before the deadline, next!! fails the test with a NullPointerException.
      assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
      return Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
    }

    /** The shown texts once one of them is the given one. */
    fun waitForTexts(activity: Activity, wanted: String): List<String> {
      val deadline = System.currentTimeMillis() + 15000
      // Read once before looping, so a text already shown returns without waiting.
      var texts = texts(activity.window.decorView)
      while (wanted !in texts && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
        texts = texts(activity.window.decorView)
      }
      // On timeout the last read is returned without the wanted text, so callers check it
      // themselves.
      return texts
    }

    /**
     * A view that is not shown yields nothing and its children are not visited; visible texts come
     * depth-first in child order, so list order follows layout order.
     */
    fun texts(view: View): List<String> = when {
      !view.isShown -> emptyList()
      view is TextView -> listOf(view.text.toString())
      view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
      else -> emptyList()
    }

    /**
     * Unlike texts, this also searches hidden views; it needs an exact full-text match and returns
     * the first one depth-first, or null.
     */
    fun findText(view: View, text: String): View? = when {
      view is TextView && view.text.toString() == text -> view
      view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
      else -> null
    }
  }
}
