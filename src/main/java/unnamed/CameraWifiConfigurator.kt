/*
 * Routes Wi-Fi scanning and setup to one of two camera back ends, depending on the vendor of the
 * stored camera model. For ConfigApiVendor cameras, both go through the config repository. For
 * ActivationCodeVendor cameras, both go through the provisioner. Wi-Fi setup with the provisioner
 * also stores the returned activation code as a MAC-type code in the add-camera storage.
 */
package unnamed

import com.zenlera.smarthome.feature.add.master.repo.storage.ActivationCodeRaw
import java.io.IOException

class CameraWifiConfigurator(
    val wifiRepo: CameraConfigRepository,
    val vendorSource: WifiProvisioner,
    val cameraState: AddCameraState,
) {
    @Throws(IOException::class)
    suspend fun getWifiList(): List<WifiStatus> {
        // A missing camera model gives a null vendor, which falls into the else branch and throws,
        // just like an unrecognized vendor.
        return when (cameraState.getCameraModel()?.vendor) {
            ConfigApiVendor -> {
                wifiRepo.scanWifiNetworks()
            }
            ActivationCodeVendor -> {
                vendorSource.getWifiList()
            }
            else -> {
                throw IllegalStateException("Vendor unknown, cant get wifi list")
            }
        }
    }

    suspend fun setWifiConfig(
        ssid: String,
        password: String,
        wifiProtection: WifiProtection,
    ) {
        // Unspecified protection falls back to a WPA-PSK-AES profile. Open networks throw here,
        // before any vendor is called, so nothing is sent to the camera.
        val normalizedProtection = when (wifiProtection) {
            is ProtectedWifi -> wifiProtection
            is UnspecifiedProtection -> ProtectedWifi(1, "WPA-PSK-AES")
            is NoProtection -> {
                throw IllegalStateException("Wifi security without protection, cant set wifi")
            }
        }

        when (cameraState.getCameraModel()?.vendor) {
            ConfigApiVendor -> {
                // Only the SSID, the password and the encryption string vary between calls; every
                // other setConfig argument is a fixed string.
                wifiRepo.api.sendWifiConfig(
                    "setConfig",
                    "true",
                    normalizedProtection.encryption,
                    "true",
                    "0",
                    "ASCII",
                    password,
                    "Auto",
                    ssid,
                    "true",
                )
            }
            ActivationCodeVendor -> {
                // This vendor hands back the activation code after the Wi-Fi setup
                val code = vendorSource.configureWifi(
                    ssid,
                    normalizedProtection.typeCode,
                    password,
                )
                // The returned code is stored as a MAC-type ActivationCodeRaw under the
                // CAMERA_ACTIVATION_CODE key in the add-camera storage.
                cameraState.storage.put(
                    ActivationCodeRaw::class.java,
                    ActivationCodeRaw(
                        code,
                        "MAC",
                    ),
                    "CAMERA_ACTIVATION_CODE",
                )
            }
            else -> {
                throw IllegalStateException("Vendor unknown, cant set wifi")
            }
        }
    }
}
