/*
 * Shows a payment alert dialog screen. start puts the message and the payment link into the
 * intent, and onCreate reads them back to fill the text and set up both buttons. Whether a link is
 * present decides the positive button's label and action and whether the cancel button is shown.
 * With a link, the positive button opens the link and closes the screen, and cancel only closes
 * it. Without one, only the positive button is visible, and it just closes the screen.
 */
package ru.dorvolio.intercom.widget.alertScreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.zenlera.smarthome.R
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.openUrlSafely
import ru.zenriria.core.ext.visibleOrGone
import ru.zenriria.domain.paymentAlert.entity.PaymentAlertViewData

internal class AlertActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.empty_alert_activity)

        // A missing message extra falls back to the default payment alert text.
        val message = intent.getStringExtra(ALERT_MESSAGE) ?: getString(R.string.payment_alert_string_message)
        // A missing link extra is stored as EMPTY_STRING, which isCorrectLink then rejects.
        val paymentLink = intent.getStringExtra(PAYMENT_LINK) ?: EMPTY_STRING

        findViewById<TextView>(R.id.textTopic).text = getString(R.string.payment_alert_string_title)
        findViewById<TextView>(R.id.messageText).text = message

        initPosButton(paymentLink)
        initCancelButton(paymentLink)
    }

    private fun initPosButton(paymentLink: String) {
        val isCorrectLink = isCorrectLink(paymentLink)
        findViewById<TextView>(R.id.posActionBtn).apply {
            text = if (isCorrectLink) {
                getString(R.string.payment_alert_string_have_link_pos_button)
            } else {
                getString(R.string.payment_alert_string_not_have_link_pos_button)
            }

            onClick {
                // The link is opened only when present, and the screen finishes in both cases.
                if(isCorrectLink) { openUrlSafely(paymentLink) }
                finish()
            }
        }
    }

    private fun initCancelButton(paymentLink: String) {
        findViewById<TextView>(R.id.negActionBtn).apply {
            text = getString(R.string.payment_alert_string_cancel_button)
            onClick { finish() }
            // Cancel is shown only when a link exists, because without one the positive button
            // already just closes the screen.
            visibleOrGone(isCorrectLink(paymentLink))
        }
    }

    private fun isCorrectLink(paymentLink: String) = paymentLink != ""

    companion object {
        private const val ALERT_MESSAGE = "ALERT_MESSAGE"
        private const val PAYMENT_LINK = "PAYMENT_LINK"
        private const val EMPTY_STRING = ""

        fun start(context: Context, showPaymentAlert: PaymentAlertViewData) {
            Intent(context, AlertActivity::class.java).apply {
                // FLAG_ACTIVITY_NEW_TASK lets the alert start from a non-activity context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(ALERT_MESSAGE, showPaymentAlert.message)
                putExtra(PAYMENT_LINK, showPaymentAlert.paymentLink)
            }.let(context::startActivity)
        }
    }
}
