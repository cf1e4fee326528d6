/*
 * Feeds each state of the activity's view model to a TariffStateCollector built with code 2, until
 * cancelled.
 */
package unnamed

import com.zenlera.smarthome.feature.picktariff.presentation.PickTariffActivity

suspend fun pickTariffContinuation(activity: PickTariffActivity): Nothing {
    val viewModel = activity.viewModel
    val action = TariffStateCollector(activity, 2)
    // Collecting never completes
    viewModel.state.collect(action)
}
