/*
 * Sets the selected camera and model through Koin, then starts the tariff screen from the main
 * activity and checks the current-plan block and the list of other plans. Tapping Month and
 * confirming it is checked twice: by the message the screen shows and by the plan the backend now
 * holds in OldDevicesRoutes.CURRENT_TARIFFS.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.OldDevicesRoutes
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
import ru.dorvolio.intercom.navigation.bar.NavBarActivity
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ISelectCameraModelInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ISelectedCameraIdInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.choiceTariffPlanForPrivateCamera.ChoiceTariffPlanForSettingsActivity

/**
 * A personal camera's tariff in its settings: the current plan from the backend above the other plans its model can take.
 * The camera and its model are the ones the camera's settings select; another plan's tune-up changes the camera's plan.
 */
@RunWith(RobolectricTestRunner::class)
class CameraTariffSettingsTest : OlderBackendTest() {

  @Test
  fun showsTheCurrentPlanAndTheOthers() {
    val main = Robolectric.buildActivity(NavBarActivity::class.java).setup().get()
    // The access-control list existing is the sign that the main activity's layout is ready before
    // the interactors are set.
    idleUntil { main.findViewById<View>(R.id.accessControlList) != null }
    // Both interactors are updated before start, so the screen built below finds these values
    // already set.
    KoinJavaComponent.get(ISelectedCameraIdInteractor::class.java).update(501)
    KoinJavaComponent.get(ISelectCameraModelInteractor::class.java).update(1, "Outdoor camera")
    ChoiceTariffPlanForSettingsActivity.start(main)
    val intent = generateSequence { shadowOf(main).nextStartedActivity }
      .first { it.component?.className == ChoiceTariffPlanForSettingsActivity::class.java.name }
    val screen = Robolectric.buildActivity(ChoiceTariffPlanForSettingsActivity::class.java, intent).setup().get()
    val plans = { screen.findViewById<RecyclerView>(R.id.tariffPlanList) }
    idleUntil { (plans()?.childCount ?: 0) > 0 }

    assertTrue(screen.findViewById<View>(R.id.currentTariffPlanBlock).isShown)
    assertEquals("Week", screen.findViewById<View>(R.id.currentTariffPlan).findViewById<TextView>(R.id.titleTariffPlan).text.toString())
    // Week is shown only in the current-plan block, so the list holds one plan, Month.
    assertEquals(1, plans().childCount)
    assertEquals("Month", plans().getChildAt(0).findViewById<TextView>(R.id.titleTariffPlan).text.toString())

    // Month opens its tune-up, whose confirm puts the camera on Month at the backend
    tap(plans().getChildAt(0))
    idleUntil { screen.findViewById<View>(R.id.confirmButton) != null }
    tap(screen.findViewById(R.id.confirmButton))
    // The result appears in the errorText view; its being shown is the sign that the confirm has
    // finished.
    idleUntil { screen.findViewById<TextView>(R.id.errorText).isShown }
    assertEquals("Tariff changed\nMonth", screen.findViewById<TextView>(R.id.errorText).text.toString())
    // The key "1/501" holds the two numbers handed to the interactors above.
    assertEquals("Month", OldDevicesRoutes.CURRENT_TARIFFS["1/501"]?.get("title"))
  }
}
