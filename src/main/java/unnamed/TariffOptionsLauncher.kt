/*
 * Collects through a TariffOptionsCollector only while the owner is at least STARTED. Collection
 * is cancelled on stop and restarted on each return, and launch suspends until the lifecycle is
 * destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.zenlera.smarthome.feature.tariffsettings.presentation.TariffOptionsActivity

class TariffOptionsLauncher(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: TariffOptionsActivity,
) {
    suspend fun launch() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            with(TariffOptionsCollector(activity)) { collect() }
        }
    }
}
