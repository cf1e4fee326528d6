/*
 * Waits six seconds, counts one more retry, then asks the WifiManager to start a scan.
 */
package unnamed

import kotlinx.coroutines.delay

private suspend fun delayedScanStarter(scanner: WifiConnector) {
    delay(6000L)
    with(scanner) {
        retryCount++
        wifiManager.startScan()
    }
}
