package ru.dorvolio.intercom.domophone

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import backend.OldActivationRoutes
import backend.OldDevicesRoutes
import com.google.gson.Gson
import com.zenlera.smarthome.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.dorvolio.intercom.OlderBackendTest
import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.dorvolio.intercom.domophone.ui_activation.insertVerificationCode.InsertVerificationCodeActivity
import ru.dorvolio.intercom.navigation.bar.NavBarActivity
import ru.dorvolio.intercom.navigation.drawer.data.SubscriberPlace

/**
 * The devices tab of a place with no door yet shows the intercom activation card the event socket offers; its "more"
 * opens the modal with the tariffs, and activate (the offer accepted) asks the intercom for its PIN and opens the code
 * screen; once the code is accepted the activation with the chosen tariff reaches the backend.
 */
@RunWith(RobolectricTestRunner::class)
class IntercomActivationTest : OlderBackendTest() {

  @Test
  fun theCardOpensTheTariffsAndActivateGoesThroughTheIntercomsPin() {
    signIn()
    val place = Gson().fromJson(Gson().toJson(OldDevicesRoutes.PLACES[2]), SubscriberPlace::class.java)
    KoinJavaComponent.get<ISelectPlaceInteractor>(ISelectPlaceInteractor::class.java).update(place)
    val main = Robolectric.buildActivity(NavBarActivity::class.java).setup().get()
    val more = { main.findViewById<View>(R.id.activate_domophone_button_more) }
    idleUntil { more()?.isShown == true }
    tap(more())

    val tariffs = { ShadowDialog.getLatestDialog()?.findViewById<RadioGroup>(R.id.tariffs) }
    idleUntil { (tariffs()?.childCount ?: 0) > 0 }
    assertEquals("Mobile intercom", (tariffs()!!.getChildAt(0) as RadioButton).text.lines().first())
    val modal = ShadowDialog.getLatestDialog()
    modal.findViewById<View>(R.id.offerCheckBox).performClick()
    tap(modal.findViewById(R.id.buttonActivate))

    // NavBarActivity may ask for its permissions first: the code screen is the one started for a result that names it
    val started = generateSequence {
      idleUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
      shadowOf(main).nextStartedActivityForResult
    }
      .first { it.intent.component?.className == InsertVerificationCodeActivity::class.java.name }
    val screen = Robolectric.buildActivity(InsertVerificationCodeActivity::class.java, started.intent).setup().get()
    screen.findViewById<EditText>(R.id.codeInput).setText(OldActivationRoutes.PINS.getValue("3"))
    idleUntil { screen.isFinishing }
    shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(screen).resultIntent)
    idleUntil { OldActivationRoutes.ACTIVATIONS.isNotEmpty() }
    assertEquals(mapOf("3" to "40662"), OldActivationRoutes.ACTIVATIONS)
  }
}
