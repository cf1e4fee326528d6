/*
 * When the current screen state has showDialog set, reads the WifiManager's latest scan results
 * and passes them to the view model's scan continuation.
 */
package unnamed

import android.content.Context.WIFI_SERVICE
import android.net.wifi.WifiManager
import kotlinx.coroutines.flow.StateFlow

private fun WifiScanHost.scanWifiIfEnabled(wifiEnabledFlow: StateFlow<WifiScreenState>) {
    val isEnabled = wifiEnabledFlow.value
    if (isEnabled.showDialog) {

        val manager = requireContext().applicationContext
            .getSystemService(WIFI_SERVICE) as WifiManager
        val results = manager.scanResults
        getWifiViewModel().wifiScanContinuation(results)
    }
}
