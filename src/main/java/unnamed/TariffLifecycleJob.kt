/*
 * Suspend block that runs a TariffSubscriptionCollector built from the activity and tariff
 * arguments each time the lifecycle owner, held in the field named scope, reaches STARTED. It
 * cancels on dropping below STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.zenlera.smarthome.feature.tariff.presentation.TariffActivity
import kotlinx.coroutines.CoroutineScope

class TariffLifecycleJob(
    private val scope: LifecycleOwner,
    private val activity: TariffActivity,
    private val tariffArgs: TariffArgs,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The block runs in the scope repeatOnLifecycle creates, not in the coroutineScope passed
        // to invoke.
        scope.repeatOnLifecycle(
            state = Lifecycle.State.STARTED,
            block = TariffSubscriptionCollector(activity, tariffArgs),
        )
    }
}
