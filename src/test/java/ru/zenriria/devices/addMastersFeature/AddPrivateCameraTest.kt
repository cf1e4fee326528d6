package ru.zenriria.devices.addMastersFeature

import android.content.DialogInterface
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.zenlera.smarthome.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.dorvolio.intercom.OlderBackendTest
import ru.dorvolio.intercom.navigation.bar.NavBarActivity
import ru.zenriria.devices.addMastersFeature.presentation.PrivateCameraAddMasterActivity

/**
 * The older master opens on the camera models of the selected place from the backend: the carousel, its counter and
 * the centred model's name and ways to connect; a model that can be added enables Continue, which leads to the
 * model's tariff plans, and a plan to its tune-up. Back goes a step back, and a failed model list's alert closes the
 * master.
 */
@RunWith(RobolectricTestRunner::class)
class AddPrivateCameraTest : OlderBackendTest() {

  @Test
  fun showsThePlacesCameraModels() {
    // the main screen loads the subscriber's places and selects one
    val main = Robolectric.buildActivity(NavBarActivity::class.java).setup().get()
    idleUntil { main.findViewById<android.view.View>(R.id.accessControlList) != null }
    PrivateCameraAddMasterActivity.start(main)
    val intent = generateSequence { shadowOf(main).nextStartedActivity }
      .first { it.component?.className == PrivateCameraAddMasterActivity::class.java.name }
    val master = Robolectric.buildActivity(PrivateCameraAddMasterActivity::class.java, intent).setup().get()
    val name = { master.findViewById<TextView>(R.id.cameraModelName) }
    idleUntil { name()?.text?.isNotEmpty() == true }

    assertEquals(2, master.findViewById<DiscreteScrollView>(R.id.carouselCameraModel).adapter!!.itemCount)
    assertEquals("Outdoor camera", name().text.toString())
    assertEquals("1 из 2", master.findViewById<TextView>(R.id.counterForScrollView).text.toString())
    assertTrue(master.findViewById<Button>(R.id.buttonContinue).isEnabled)

    // Continue leads to the tariff plans for that model
    tap(master.findViewById(R.id.buttonContinue))
    val plans = { master.findViewById<RecyclerView>(R.id.tariffPlanList) }
    idleUntil { (plans()?.childCount ?: 0) > 1 }
    assertEquals(listOf("Week", "Month"), (0 until plans().childCount).map {
      plans().getChildAt(it).findViewById<TextView>(R.id.titleTariffPlan).text.toString()
    })

    // A plan leads to its tune-up: the plan, its options and the price on the confirm button
    tap(plans().getChildAt(0))
    val confirm = { master.findViewById<Button>(R.id.confirmButton) }
    idleUntil { confirm()?.text?.isNotEmpty() == true }
    assertEquals("Week", master.findViewById<TextView>(R.id.titleTariffPlan).text.toString())
    assertEquals("Cloud backup", master.findViewById<RecyclerView>(R.id.optionsList).getChildAt(0)
      .findViewById<TextView>(R.id.titleOption).text.toString())
    assertTrue(confirm().text.contains("150"))

    // Back goes one step back; on the models again a failed list shows its alert, whose OK closes the master
    master.onBackPressed()
    idleUntil { plans() != null }
    assertEquals(2, plans().childCount)
    System.setProperty("backend.failCameraModels", "true")
    master.onBackPressed()
    idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    val alert = ShadowDialog.getLatestDialog() as AlertDialog
    assertEquals("The camera models cannot be listed now", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
    alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    idleUntil { master.isFinishing }
    assertTrue(master.isFinishing)
  }
}
