/*
 * Renders every state from the view model's sell-offer flow until the calling coroutine is
 * cancelled.
 */
package unnamed

import com.zenlera.smarthome.feature.selloffer.presentation.cameraselloffer.CameraSellOfferActivity

private suspend fun CameraSellOfferActivity.collectCameraSellOffers() {
    viewModel.sellOfferFlow.asFlow().collect { state ->
        render(state)
    }
}
