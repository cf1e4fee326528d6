/*
 * Feeds every view model state into the collector returned by collectTariffState.
 */
package unnamed

import com.zenlera.smarthome.feature.picktariff.presentation.PickTariffActivity

private suspend fun PickTariffActivity.observePickTariffState() {
    viewModel().state.collect(collectTariffState())
}
