package unnamed

import com.zenlera.smarthome.feature.tariffsettings.presentation.TariffOptionsActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that feeds the view model's state into [activity] through a [TariffOptionsCollector].
 * The collection only ends when the surrounding scope is cancelled.
 */
fun tariffOptionsCoroutine(activity: TariffOptionsActivity): suspend CoroutineScope.() -> Unit = {
    activity.viewModel.state.collect(TariffOptionsCollector(activity, 2))
}
