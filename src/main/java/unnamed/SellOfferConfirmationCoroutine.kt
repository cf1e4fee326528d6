/*
 * Collects the activity view model's action flow into a CoroutineActionHandler that is given 18
 * and the screen's view binding.
 */
package unnamed

import com.zenlera.smarthome.feature.selloffer.databinding.ActivitySellOfferConfirmationBinding
import com.zenlera.smarthome.feature.selloffer.presentation.sellofferconfirmation.SellOfferConfirmationActivity

public suspend fun sellOfferConfirmation(activity: SellOfferConfirmationActivity, binding: ActivitySellOfferConfirmationBinding) {
  val actions: EventFlow = activity.viewModel.actions
  val handler: CoroutineActionHandler = CoroutineActionHandler(18, binding)
  actions.collect(handler)
}
