package ru.dorvolio.intercom.devices

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import backend.OldDevicesRoutes
import com.zenlera.smarthome.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dorvolio.intercom.OlderBackendTest
import ru.dorvolio.intercom.navigation.bar.NavBarActivity
import ru.zenriria.devices.add.DeviceInstallActivity
import ru.zenriria.devices.addMastersFeature.presentation.PrivateCameraAddMasterActivity
import ru.zenriria.devices.type.ControllerTypeActivity
import ru.zenriria.devices.type.DeviceTypeActivity

/**
 * The devices tab's add button opens the device types of the place's products, which the event socket delivers: the
 * camera opens the older camera master; Livicom opens its controller types, whose new controller is added at the backend and activated by the code
 * on its label (another code is refused); the controller's device types are then listed for it.
 */
@RunWith(RobolectricTestRunner::class)
class AddDeviceTest : OlderBackendTest() {

  @Test
  fun addsAControllerFromTheDevicesTab() {
    // A signed-in subscriber: the event socket delivers the place's products (the owner's place: camera and Livicom).
    signIn()
    val main = Robolectric.buildActivity(NavBarActivity::class.java).setup().get()
    val add = { main.findViewById<View>(R.id.devicesHeadAddButton) }
    idleUntil { add()?.isShown == true }
    tap(add())
    val types = open(main, DeviceTypeActivity::class.java)
    val rows = types.findViewById<LinearLayout>(R.id.types)
    idleUntil { rows.childCount >= 2 }
    assertEquals(listOf(types.getString(R.string.device_type_camera), types.getString(R.string.devices_device_type_device_livicom)),
      titles(rows, R.id.title).take(2))

    tap(rows.getChildAt(0))
    open(types, PrivateCameraAddMasterActivity::class.java)
    tap(rows.getChildAt(1))
    val controllerTypes = open(types, ControllerTypeActivity::class.java)
    val controllerRows = controllerTypes.findViewById<LinearLayout>(R.id.types)
    idleUntil { controllerRows.childCount > 0 }
    assertEquals(controllerTypes.getString(R.string.devices_new_controller_title), titles(controllerRows, R.id.text).first())

    // the new controller: added, then activated by its label's code
    tap(controllerRows.getChildAt(0))
    val install = open(controllerTypes, DeviceInstallActivity::class.java)
    tap(install.findViewById(R.id.buttonView))
    val code = { install.findViewById<EditText>(R.id.editSerialNumber) }
    idleUntil { code()?.isShown == true }
    val controller = OldDevicesRoutes.CONTROLLERS["1"]!!.single()
    // a code other than the label's is refused
    code().setText("000000")
    tap(install.findViewById(R.id.buttonView))
    idleUntil { install.findViewById<View>(R.id.errorMessage).isShown }
    assertEquals("new", controller["state"])
    code().setText(controller["nodeId"] as String)
    tap(install.findViewById(R.id.buttonView))
    idleUntil { install.isFinishing }
    assertEquals(Activity.RESULT_OK, shadowOf(install).resultCode)
    assertEquals(DeviceTypeActivity.CLOSE_ADD_MASTER_CODE, shadowOf(install).resultIntent.getIntExtra(DeviceInstallActivity.RESULT_CODE, 0))
    assertEquals("activated", controller["state"])

    // Livicom now lists the device types for that controller
    val again = Robolectric.buildActivity(ControllerTypeActivity::class.java, controllerTypes.intent).setup().get()
    val againRows = again.findViewById<LinearLayout>(R.id.types)
    // the stored list comes first (the new-controller row and the shop banner), then the refreshed one
    idleUntil { titles(againRows, R.id.text).firstOrNull() == again.getString(R.string.device_type_open) }
    assertEquals(again.getString(R.string.device_type_open), titles(againRows, R.id.text).first())
  }

  private fun <T : Activity> open(from: Activity, type: Class<T>): T {
    val intent = generateSequence { shadowOf(from).nextStartedActivity }.first { it.component?.className == type.name }
    return Robolectric.buildActivity(type, intent).setup().get()
  }

  private fun titles(rows: LinearLayout, id: Int) =
    (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
}
