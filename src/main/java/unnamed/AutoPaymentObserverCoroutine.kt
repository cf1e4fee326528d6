/*
 * Builds a coroutine block that runs collectAutoPaymentState for the activity each time the
 * lifecycle reaches STARTED and cancels it when the lifecycle drops below STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenlera.smarthome.feature.payment.autopayment.presentation.AutoPaymentActivity
import kotlinx.coroutines.CoroutineScope

fun autoPaymentObserver(lifecycle: Lifecycle, activity: AutoPaymentActivity): suspend CoroutineScope.() -> Unit = {
    lifecycle.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        collectAutoPaymentState(activity)
    )
}
