/*
 * Turns the view model's events channel into a flow and hands each event to a DispatchTask;
 * receiveAsFlow gives each event to only one collector.
 */
package unnamed

import com.zenlera.smarthome.feature.payment.cardmanagement.presentation.CardManagementActivity
import kotlinx.coroutines.flow.receiveAsFlow

class CardManagementLoader(private val activity: CardManagementActivity) {
    suspend fun loadCards() {
        val cardsFlow = activity.getViewModel().events.receiveAsFlow()
        cardsFlow.collect(DispatchTask(activity, 0))
    }
}
