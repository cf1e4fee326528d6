/*
 * Collects the view model's events and sets the activity window's status bar color whenever a
 * status bar event arrives.
 */
package unnamed

import android.graphics.Color
import com.zenlera.smarthome.feature.payment.autopayment.presentation.AutoPaymentActivity

suspend fun AutoPaymentActivity.collectAutoPayment() {
    viewModel.events.toEventFlow().collect { event ->
        when (event) {
            is AutoPaymentEvent.SetStatusBarColor -> {
                // White requests resolve the inverted color resource; any other color leaves the
                // bar transparent.
                val color = if (event.color.isWhite) getColor(event.color.invert) else Color.TRANSPARENT
                (window)?.let {
                    StatusBarHelper.setStatusBarColor(it, color, true)
                }
            }
        }
    }
}
