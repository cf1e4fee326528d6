/*
 * Collects the comparison activity's view-model state as a flow, passing each value to a
 * TariffComparisonCollector built with the activity and 0.
 */
package unnamed

import com.zenlera.smarthome.feature.tariffpro.presentation.comparison.TariffComparisonActivity

internal class TariffComparisonStateCollector(private val activity: TariffComparisonActivity) {

    suspend fun run() {
        CoroutineScopeHelper
            .asFlow(activity.viewModel.state)
            .collect(
                TariffComparisonCollector(activity, 0)
            )
    }
}
