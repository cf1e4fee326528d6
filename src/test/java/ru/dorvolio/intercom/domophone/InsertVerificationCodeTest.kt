package ru.dorvolio.intercom.domophone

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.OldActivationRoutes
import com.zenlera.smarthome.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dorvolio.intercom.OlderBackendTest
import ru.dorvolio.intercom.domophone.ui_activation.insertVerificationCode.InsertVerificationCodeActivity
import ru.dorvolio.intercom.domophone.ui_activation.insertVerificationCode.VerificationNavigationUnit
import ru.zenriria.domain.verification_code.ICheckupVerificationCodeInteractor
import java.time.Duration

/**
 * Intercom activation's PIN check: once the intercom of the place shows a PIN (asked for as the activation dialog
 * does), VerificationNavigationUnit opens the code screen; a wrong code shows the error, the right one is accepted
 * by the backend and the screen closes with the chosen tariff. A resend that fails shows the error.
 */
@RunWith(RobolectricTestRunner::class)
class InsertVerificationCodeTest : OlderBackendTest() {

  @Test
  fun wrongCodeShowsTheErrorAndTheShownCodeClosesWithTheTariff() {
    val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    val fragment = Fragment()
    host.supportFragmentManager.beginTransaction().add(fragment, "activation").commitNow()
    KoinJavaComponent.get(ICheckupVerificationCodeInteractor::class.java).getVerificationCode(1).blockingAwait()
    val pin = OldActivationRoutes.PINS.getValue("1")

    VerificationNavigationUnit().applyTariffId("40662").applyPlaceId(1).navigate(fragment, 5)

    val started = shadowOf(host).nextStartedActivityForResult
    val controller = Robolectric.buildActivity(InsertVerificationCodeActivity::class.java, started.intent).setup()
    val screen = controller.get()
    val code = screen.findViewById<EditText>(R.id.codeInput)

    // After the two minutes' countdown a resend the intercom does not answer shows the error
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
    System.setProperty("backend.intercomPin", "none")
    tap(screen.findViewById(R.id.sendCodeAgain))
    idleUntil { screen.findViewById<View>(R.id.errorMessage).visibility == View.VISIBLE }
    System.clearProperty("backend.intercomPin")
    assertEquals("error after a failed resend", View.VISIBLE, screen.findViewById<View>(R.id.errorMessage).visibility)

    code.setText(if (pin == "0000") "1111" else "0000")
    idleUntil { screen.findViewById<View>(R.id.errorMessage).visibility == View.VISIBLE }
    assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.errorMessage).visibility)

    code.setText(pin)
    idleUntil { screen.isFinishing }
    assertTrue(screen.isFinishing)
    assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    assertEquals("40662", shadowOf(screen).resultIntent.getStringExtra("tariff_id"))
    assertEquals(listOf("1"), OldActivationRoutes.VERIFIED)
  }
}
