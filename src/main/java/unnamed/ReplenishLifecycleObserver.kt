/*
 * Relaunches observeReplenish each time the given owner, whose lifecycle need not be the
 * activity's, reaches STARTED; repeatOnLifecycle cancels it below STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.zenlera.smarthome.feature.payment.replenishbalance.presentation.ReplenishBalanceActivity
import kotlinx.coroutines.launch

suspend private fun ReplenishBalanceActivity.observeReplenishWhileStarted(lifecycle : LifecycleOwner){
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                observeReplenish()
            }
        }
    }
