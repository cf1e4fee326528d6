package unnamed

import android.content.Context
import android.content.Intent
import com.zenlera.smarthome.feature.home.main.presentation.HomeActivity

/**
 * Where the device settings screen leads: back to the devices (the home screen's list, which shows the place's
 * cameras). The device's own overview screen is not in the tree, so its info also leads to that list.
 */
class DeviceSettingsCoordinator(private val context: Context) {

    fun navigateToDevices() {
        context.startActivity(Intent(context, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    fun navigateToDeviceInfo(deviceId: Long) {
        navigateToDevices()
    }
}
