package unnamed

import com.zenlera.smarthome.feature.tariffsettings.presentation.TariffOptionsActivity
import kotlinx.coroutines.CoroutineScope

class TariffOptionsLoader(
    val activity: TariffOptionsActivity,
) : suspend (CoroutineScope) -> Unit {

    // The screen state is collected for as long as the coroutine lives.
    override suspend fun invoke(scope: CoroutineScope) {
        // Each state the view model emits is handed to a collector bound to this activity.
        activity.getViewModel().tariffsOptionsScreenState.collect(TariffOptionsCollector(activity, 5))
    }
}
