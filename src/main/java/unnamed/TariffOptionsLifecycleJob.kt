/*
 * Suspend block that runs a TariffOptionsLoader for the activity each time the lifecycle owner in
 * the field named scope reaches STARTED. The loader is cancelled below STARTED and restarted on
 * the next start.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.zenlera.smarthome.feature.tariffsettings.presentation.TariffOptionsActivity
import kotlinx.coroutines.CoroutineScope

class TariffOptionsLifecycleJob(
    private val scope: LifecycleOwner,
    private val activity: TariffOptionsActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        scope.repeatOnLifecycle(
            state = Lifecycle.State.STARTED,
            block = TariffOptionsLoader(activity),
        )
    }
}
