package unnamed

import com.zenlera.smarthome.feature.tariffsettings.presentation.TariffOptionsActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's state, passing each value to TariffOptionsCollector(activity, 3). The
 * call suspends for as long as that flow keeps emitting.
 */
private suspend fun tariffOptionsCollector2(scope: CoroutineScope, activity: TariffOptionsActivity) {
    val d = activity
    d.getViewModel().state.collect(TariffOptionsCollector(d, 3))
}
