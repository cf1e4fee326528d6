/*
 * Checks the app's cold start in one test. The Robolectric application must be App, both
 * generations of code must share it and a single Koin, and the older modules must already answer
 * for their types. The test then builds LaunchActivity against BackendServer and polls for the
 * activity it starts. It expects OnboardingActivity, after an entrypoint POST that stores the
 * server's host as api_domain. Finally, onboarding is built from that same intent and its visible
 * texts are collected recursively.
 */
package com.zenlera.smarthome.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.zenlera.smarthome.feature.auth.launch.presentation.LaunchActivity
import com.zenlera.smarthome.feature.auth.onboarding.presentation.OnboardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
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
import ru.zenriria.domain.common.IGetSelectedPlaceInteractor
import ru.zenriria.repo.http.IOldTokenStorage
import ru.zenriria.repo.localStorage.Storage
import unnamed.DomainPrefs

/**
 * The start: App starts Koin and the older modules with their configurators; LaunchActivity syncs the entrypoint with the backend and leads a
 * new user to onboarding, which shows its first page.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

  @Before
  fun startBackend() {
    BackendServer.start()
    System.setProperty("smarthome.backend", BackendServer.baseUrl())
  }

  @After
  fun stop() {
    stopKoin()
    BackendServer.stop()
  }

  @Test
  fun newUserIsLedFromLaunchToOnboarding() {
    val app = RuntimeEnvironment.getApplication()
    assertTrue(app is App)
    // The older generation's code reaches the same application and Koin.
    assertSame(app, ru.dorvolio.intercom.core.App.getInstance())
    val koin = KoinJavaComponent.getKoin()
    // The Koin property must equal the older module's BuildConfig constant, which shows the value
    // was passed into Koin at start.
    assertEquals(ru.dorvolio.intercom.BuildConfig.SIP_APP_ID, koin.getProperty("sipAppId"))
    // The older configurators have loaded their modules.
    assertNotNull(koin.get<Storage>(Storage::class, null, null))
    assertNotNull(koin.get<IGetSelectedPlaceInteractor>(IGetSelectedPlaceInteractor::class, null, null))
    // appModule is loaded: the app's Storage answers for the token storage.
    assertTrue(koin.get<IOldTokenStorage>(IOldTokenStorage::class, null, null) is ru.dorvolio.intercom.core.storage.Storage)

    val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
    // Polls for up to 15 seconds, idling the main looper and sleeping 20 ms between checks so work
    // on other threads can post back. If time runs out, next stays null and the component access
    // below fails.
    val deadline = System.currentTimeMillis() + 15000
    var next = shadowOf(launch).nextStartedActivity
    while (next == null && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(20)
      next = shadowOf(launch).nextStartedActivity
    }
    assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
    assertTrue(launch.isFinishing)
    assertTrue(BackendServer.REQUESTS.any { it.contains("POST /api/mh-entrypoint/mobile/v1/entrypoint") })
    val apiDomain = koin.get<DomainPrefs>(DomainPrefs::class, null, null).prefs.getString("api_domain", null)
    assertEquals(BackendServer.baseUrl().removePrefix("http://"), apiDomain)

    val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    val texts = mutableListOf<String>()
    // Walks the view tree depth first and keeps text only from TextViews where isShown is true,
    // which skips views that are hidden themselves or sit under a hidden parent.
    fun collect(view: View) {
      if (view is TextView && view.isShown) texts += view.text.toString()
      if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
    }
    collect(onboarding.window.decorView)
    assertTrue(texts.toString(), texts.contains(onboarding.getString(com.zenlera.smarthome.R.string.onboarding_page_1_title)))
  }
}
