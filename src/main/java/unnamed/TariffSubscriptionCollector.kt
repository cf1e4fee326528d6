/*
 * Suspending block that turns the tariff view model's subscription screen state into a flow. It
 * collects that flow with an adapter holding the activity and the tariff state.
 */
package unnamed

import com.zenlera.smarthome.feature.tariff.presentation.TariffActivity
import kotlinx.coroutines.CoroutineScope

class TariffSubscriptionCollector(
    val activity: TariffActivity,
    val tariffState: TariffStateHolder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val screenState = CoroutineScopeHelper.asFlow(TariffActivity.getViewModel(activity).tariffSubscriptionScreenState)
        screenState.collect(FlowCollectorAdapter(activity, 8, tariffState))
    }
}
