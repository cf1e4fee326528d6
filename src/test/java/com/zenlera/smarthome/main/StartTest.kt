package com.zenlera.smarthome.main

import android.os.Looper
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DomainPrefs
import unnamed.LaunchResult
import unnamed.LaunchViewModel

/** The start: App starts Koin and the older modules, and for a new user the launch syncs the entrypoint with the backend and leads to onboarding. */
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
  fun newUserIsLedToOnboardingAfterTheEntrypointSync() {
    val app = RuntimeEnvironment.getApplication()
    assertTrue(app is App)
    // The older generation's code reaches the same application and Koin.
    assertSame(app, ru.dorvolio.intercom.core.App.getInstance())
    val koin = KoinJavaComponent.getKoin()
    assertEquals(ru.dorvolio.intercom.BuildConfig.SIP_APP_ID, koin.getProperty("sipAppId"))
    val viewModel: LaunchViewModel = koin.get(LaunchViewModel::class, null) { parametersOf(null) }
    val deadline = System.currentTimeMillis() + 15000
    while (viewModel.result.value == LaunchResult.PendingResult && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(20)
    }
    assertEquals(LaunchResult.OnboardingResult, viewModel.result.value)
    assertTrue(BackendServer.REQUESTS.any { it.contains("POST /api/mh-entrypoint/mobile/v1/entrypoint") })
    val apiDomain = koin.get<DomainPrefs>(DomainPrefs::class, null, null).prefs.getString("api_domain", null)
    assertEquals(BackendServer.baseUrl().removePrefix("http://"), apiDomain)
  }
}
