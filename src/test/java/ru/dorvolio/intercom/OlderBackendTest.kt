package ru.dorvolio.intercom

import android.os.Looper
import android.view.View
import backend.AuthRoutes
import backend.BackendServer
import backend.OldActivationRoutes
import backend.OldAuthRoutes
import backend.OldDevicesRoutes
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import ru.zenriria.repo.http.AuthService
import ru.zenriria.repo.http.Token

/**
 * The older screens' tests: the backend stand-in with its state reset and the app pointed at it, a Koin of their own,
 * and waits on the main looper while the app's background work answers.
 */
abstract class OlderBackendTest {

  companion object {
    /** The app reads the event socket's address once, as it starts: before a class's app is made. */
    @BeforeClass
    @JvmStatic
    fun pointTheSocket() {
      System.setProperty("smarthome.backend", "http://127.0.0.1:${BackendServer.start()}/")
    }
  }

  @Before
  fun startBackend() {
    BackendServer.start()
    OldDevicesRoutes.reset()
    OldActivationRoutes.reset()
    OldAuthRoutes.reset()
    System.setProperty("smarthome.backend", BackendServer.baseUrl())
  }

  @After
  fun stop() {
    stopKoin()
    BackendServer.stop()
  }

  protected fun idleUntil(condition: () -> Boolean) {
    repeat(300) {
      shadowOf(Looper.getMainLooper()).idle()
      if (condition()) return
      Thread.sleep(50)
    }
  }

  /** A signed-in subscriber, whose token the event socket takes. */
  protected fun signIn() {
    AuthRoutes.SESSIONS["access-1"] = AuthRoutes.Session("79001234567", "refresh-1", System.currentTimeMillis() + 3600_000)
    KoinJavaComponent.get<AuthService>(AuthService::class.java).updateToken(Token(1, "access-1", "refresh-1"))
  }

  /** onClick drops a tap that comes within 250 ms of the last one. */
  protected fun tap(view: View) {
    Thread.sleep(300)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    view.performClick()
  }
}
