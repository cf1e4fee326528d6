/*
 * Guides the user through location and Wi-Fi checks before running wifiEnabledAction, which
 * subclasses set. checkGpsEnabled moves on to checkWifiEnabled when the GPS provider is on.
 * Otherwise it shows a dialog whose positive button requests the activity's permissions and whose
 * negative button shows an error. checkWifiEnabled runs the action when Wi-Fi is on, or else shows
 * a dialog that requests permissions. Each permission result either re-enters the chain, opens the
 * app's settings page (which leads back to checkWifiEnabled on return), or ends in the shared
 * error alert.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.provider.Settings

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

import com.zenlera.smarthome.R

abstract class LocationWifiCheckFragment : BaseFragment() {

    /**
     * Called once Wi-Fi is found to be on; the default does nothing.
     */
    var wifiEnabledAction: () -> Unit = {}

    fun checkGpsEnabled() {
        // A null context or service yields null, which is handled the same as GPS being off.
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            checkWifiEnabled()
        } else {
            activity?.let {
                AlertDialogHelper.show(
                    hostActivity = it,
                    title = it.getString(R.string.devices_add_master_for_private_power_connection_camera_screen_strings_alert_title),
                    message = it.getString(R.string.devices_add_master_for_private_power_connection_camera_screen_strings_alert_description),
                    positiveButtonText = it.getString(R.string.devices_add_master_for_private_power_connection_camera_screen_strings_alert_pos_text),
                    negativeButtonText = it.getString(R.string.devices_add_master_for_private_power_connection_camera_screen_strings_alert_cancel_text),
                    positiveListener = { gpsPermissionLauncher.launch(it.permissions.toTypedArray()) },
                    negativeListener = { showErrorAlert(it, R.string.devices_add_master_for_private_power_connection_camera_screen_strings_connect_error) }
                )
            }
        }
    }

    fun checkWifiEnabled() {
        // The service is taken from the application context, and a null context or service is
        // treated as Wi-Fi being off.
        val wifiManager = context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        if (wifiManager != null && wifiManager.isWifiEnabled) {
            wifiEnabledAction.invoke()
        } else {
            activity?.let {
                AlertDialogHelper.show(
                    hostActivity = it,
                    title = it.getString(R.string.devices_add_master_for_private_power_connection_camera_screen_strings_alert_check_wifi_title),
                    message = it.getString(R.string.devices_add_master_for_private_power_connection_camera_screen_strings_alert_check_wifi_description),
                    positiveButtonText = it.getString(R.string.devices_add_master_for_private_power_connection_camera_screen_strings_alert_check_wifi_pos_text),
                    positiveListener = { wifiPermissionLauncher.launch(it.permissions.toTypedArray()) },
                    showCancel = false
                )
            }
        }
    }

    /**
     * The launchers are registered in field initializers because the Activity Result API needs
     * registration before the fragment reaches the created state.
     */
    private val wifiPermissionLauncher = registerForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        val isAllPermissionsRequestGranted = result.all { it.value }
        val hostActivity = activity
        if (isAllPermissionsRequestGranted) {
            when {
                // Even with every permission granted, a true rationale flag for fine location
                // sends the user to the app's settings page instead of onWifiPermissionsGranted.
                shouldShowRequestPermissionRationale(LOCATION_FINE_LOCATION) -> permissionSettingsLauncher.launch(createPermissionSetting())
                else -> onWifiPermissionsGranted()
            }
        } else if (hostActivity != null) {
            showErrorAlert(hostActivity, R.string.devices_add_master_for_private_power_connection_camera_screen_strings_connect_error)
        }
    }

    private val gpsPermissionLauncher = registerForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        val isAllPermissionsRequestGranted = result.all { it.value }
        val hostActivity = activity
        // This branch needs both a full grant and an attached activity; if everything is granted
        // but no activity is attached, neither branch runs and nothing happens.
        if (isAllPermissionsRequestGranted && hostActivity != null) {
            checkWifiEnabled()
        } else if (hostActivity != null) {
            showErrorAlert(hostActivity, R.string.devices_add_master_for_private_power_connection_camera_screen_strings_connect_error)
        }
    }

    private val permissionSettingsLauncher = registerForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        // The app details settings page always returns RESULT_CANCELED, so its result code is not used.
        checkWifiEnabled()
    }

    /**
     * Points at this app's details page in system settings, using a package URI built from the
     * activity's package name; requireActivity throws if the fragment is detached.
     */
    private fun createPermissionSetting() = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", requireActivity().packageName, null)
    )

    companion object {

        // Shared by the dialogs and permission callbacks above; it shows a single OK button and no
        // cancel option.
        fun showErrorAlert(hostActivity: FragmentActivity, messageRes: Int) {
            AlertDialogHelper.show(
                hostActivity = hostActivity,
                title = hostActivity.getString(R.string.alert_error_title),
                message = hostActivity.getString(messageRes),
                positiveButtonText = hostActivity.getString(R.string.okey),
                showCancel = false
            )
        }
    }
}
