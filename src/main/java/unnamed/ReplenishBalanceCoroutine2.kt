/*
 * While the screen is at least STARTED, collects view-model events and appends their messages to
 * the activity's messages. Collection stops when the screen drops below STARTED and restarts when
 * it returns.
 */
package unnamed

import com.zenlera.smarthome.feature.payment.replenishbalance.presentation.ReplenishBalanceActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun ReplenishBalanceActivity.runReplenishBalanceCoroutine(lifecycle: ScreenLifecycle) =
    lifecycle.repeatOnLifecycle(LifecycleState.STARTED) {
        launch {
            // Error events are turned into a message by error() with the activity passed in; other
            // event types are ignored.
            viewModel.events.collectLatest { event ->
                when (event) {
                    is MessageEvent -> messages += event.message
                    is ErrorMessageEvent -> messages += event.message.error(this@runReplenishBalanceCoroutine)
                }
            }
        }
    }
