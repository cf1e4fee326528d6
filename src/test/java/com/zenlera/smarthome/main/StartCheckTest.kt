package com.zenlera.smarthome.main

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DomainPrefs
import unnamed.LaunchResult
import unnamed.LaunchViewModel
import java.net.InetSocketAddress
import java.util.Collections

// Throwaway check: App starts Koin, and for a new user the launch view model syncs the entrypoint
// with a local server and leads to onboarding.
@RunWith(RobolectricTestRunner::class)
class StartCheckTest {

  companion object {
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
    lateinit var server: HttpServer

    @BeforeClass
    @JvmStatic
    fun startServer() {
      server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
      server.createContext("/") { exchange ->
        val body = exchange.requestBody.readBytes().decodeToString()
        requests.add("${exchange.requestMethod} ${exchange.requestURI} $body")
        val answer = """{"data":{"UPDATE_BANNER":null,"MOBILE_URL":{"domain":{"backend":"http://127.0.0.1/api/","genesys":"http://127.0.0.1/genesys/","stomp":"ws://127.0.0.1/stomp/","expiredAt":1999999999},"policy":"http://127.0.0.1/policy"}}}""".toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, answer.size.toLong())
        exchange.responseBody.use { it.write(answer) }
      }
      server.start()
      System.setProperty("smarthome.backend", "http://127.0.0.1:${server.address.port}/")
    }

    @AfterClass
    @JvmStatic
    fun stopServer() {
      server.stop(0)
    }
  }

  @After
  fun stop() = stopKoin()

  @Test
  fun newUserIsLedToOnboarding() {
    assertTrue(RuntimeEnvironment.getApplication() is App)
    val koin = KoinJavaComponent.getKoin()
    val viewModel: LaunchViewModel = koin.get(LaunchViewModel::class, null) { parametersOf(null) }
    val deadline = System.currentTimeMillis() + 15000
    while (viewModel.result.value == LaunchResult.PendingResult && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(20)
    }
    println("requests: $requests")
    assertEquals(LaunchResult.OnboardingResult, viewModel.result.value)
    assertTrue(requests.any { it.startsWith("POST /api/mh-entrypoint/mobile/v1/entrypoint") })
    assertEquals("http://127.0.0.1/api/", koin.get<DomainPrefs>(DomainPrefs::class, null, null).prefs.getString("api_domain", null))
  }
}

// Throwaway check: LaunchActivity starts OnboardingActivity for a new user.
@RunWith(RobolectricTestRunner::class)
class LaunchCheckTest {
  @After
  fun stop() = stopKoin()

  @Test
  fun launchLeadsNewUserToOnboarding() {
    StartCheckTest.startServer()
    try {
      val controller = org.robolectric.Robolectric.buildActivity(
          com.zenlera.smarthome.feature.auth.launch.presentation.LaunchActivity::class.java).setup()
      val activity = controller.get()
      val deadline = System.currentTimeMillis() + 15000
      var next: android.content.Intent? = null
      while (next == null && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        next = shadowOf(activity).nextStartedActivity
        Thread.sleep(20)
      }
      println("started: ${next?.component?.className} extras=${next?.extras?.keySet()} finishing=${activity.isFinishing}")
      assertEquals("com.zenlera.smarthome.feature.auth.onboarding.presentation.OnboardingActivity", next?.component?.className)
      assertTrue(activity.isFinishing)
    } finally {
      StartCheckTest.stopServer()
    }
  }
}
