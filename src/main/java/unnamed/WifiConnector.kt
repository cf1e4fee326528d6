/*
 * Finds and joins a camera's Wi-Fi access point. connectToCamera looks for a matching SSID in the
 * last scan results and connects at once. Otherwise it registers a ScanReceiver for scan results
 * and starts a new scan. Below Android Q, connecting saves and enables a WifiConfiguration. From Q
 * onwards it requests a network with a Wi-Fi specifier, and the outcome goes to the network
 * callback. The SSID prefix to match depends on the camera model the repository reports.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

class WifiConnector(private val context: Context, private val cameraInfo: AddMasterRepository) {

    private val wifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = WifiNetworkCallback(this)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private var scanCount = 0
    private var retryCount = 0

    private val connectionState = MutableStateFlow(ConnectionState.IDLE)

    fun connectToCamera() {
        val scanResult = findCameraNetwork()
        if (scanResult != null) {
            connectToNetwork(scanResult)
        } else {
            retryCount = 0 // Сбрасываем счетчик перед сканированием
            val intentFilter = IntentFilter().apply {
                addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
            }
            context.registerReceiver(scanReceiver, intentFilter)
            wifiManager.startScan() // Запускаем сканирование
        }
    }

    fun connectToNetwork(ssid: String) {
        // The password is read from the repository's store under WIFI_PASSWORD, and a null
        // password means an open network on both paths.
        val password =
            cameraInfo.store.get<String?>("WIFI_PASSWORD")


        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val conf = WifiConfiguration()
            // Legacy WifiConfiguration expects the SSID and key wrapped in double quotes, so MyCam
            // becomes "MyCam".
            conf.SSID = "\"" + ssid + "\""
            if (password != null) {
                conf.preSharedKey = "\"$password\""
            } else {
                conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            }
            conf.priority = 999999 //increase priority of the new network

            // reuse the ID of an already configured network with this SSID, otherwise add the new one
            var netID: Int =
                wifiManager.configuredNetworks.firstOrNull { it.SSID == "\"$ssid\"" }?.networkId
                    ?: -1
            if (netID == -1) {
                netID = wifiManager.addNetwork(conf)
            }

            // Enabling with attemptConnect set to true switches the device to this network.
            wifiManager.disconnect()
            wifiManager.enableNetwork(netID, true)
            return
        }

        val specifier = WifiSpecifierFactory
            .create()
            .setSsid(ssid)

        if (password != null) {
            WifiPassphraseHelper.setPassphrase(specifier, password)
        }

        val specifierBuilt = specifier.build()

        // NetworkRequest.Builder asks for INTERNET by default, so removing that capability lets a
        // camera access point without internet satisfy the request.
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .setNetworkSpecifier(specifierBuilt)
            .build()

        connectivityManager.requestNetwork(request, networkCallback)
    }

    fun getSsidPrefix(): String {
        // For a default-model camera the prefix is Camera- followed by the activation code, so
        // code 1234 gives Camera-1234. Other models match IPCAP_.
        return if (cameraInfo.getCameraModel()?.model == ModelType.DEFAULT) {
            "Camera-${cameraInfo.getActivationCode()?.value}"
        } else {
            "IPCAP_"
        }
    }

    fun findCameraNetwork(): String? {
        val scanResults = wifiManager.scanResults

        // The case-sensitive contains check runs on quote-stripped SSIDs and returns the first
        // match in scan order, or null.
        return scanResults
            .firstOrNull { it.getSsid().contains(getSsidPrefix(), false) }
            ?.getSsid()
    }

    private val scanReceiver: BroadcastReceiver =
        ScanReceiver(4, this)

    companion object {
        fun ScanResult.getSsid(): String {
            // Both SSID forms may carry surrounding quotes, which are stripped, so "Camera-1"
            // becomes Camera-1.
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                wifiSsid.toString()
            } else {
                SSID
            }
            return result.replace("\"", "")
        }
    }
}
