/*
 * Runs ConfirmationFlowCollector for the activity only while the owner is at least STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.zenlera.smarthome.feature.selloffer.presentation.sellofferconfirmation.SellOfferConfirmationActivity

class ConfirmationLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: SellOfferConfirmationActivity
) {
    suspend fun collect() {
        // Suspends until destroyed; the block is cancelled below STARTED and rerun, with a new
        // collector, on each restart.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ConfirmationFlowCollector(
                activity = activity,
            ).collect(activity)
        }
    }
}
