/*
 * Relaunches observeWifi each time the given owner reaches STARTED; repeatOnLifecycle cancels it
 * below STARTED and returns once the owner is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.zenlera.smarthome.feature.wifi.presentation.WifiActivity
import kotlinx.coroutines.launch

suspend private fun WifiActivity.observeWifiWhileStarted(lifecycle : LifecycleOwner){
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch{
                observeWifi()
            }
        }
    }
