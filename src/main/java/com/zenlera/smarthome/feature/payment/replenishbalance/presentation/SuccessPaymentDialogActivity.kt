/*
 * Shows a payment success alert with one button. The only result it sets is RESULT_CANCELED,
 * together with finish, in the dismiss callback; the OK click itself does nothing here.
 */
package com.zenlera.smarthome.feature.payment.replenishbalance.presentation

import android.os.Bundle

import com.zenlera.smarthome.R

import unnamed.AlertDialogHelper
import unnamed.BaseActivity

internal class SuccessPaymentDialogActivity : BaseActivity() {
    companion object {
        const val requestCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val onDismiss: () -> Unit = {
            setResult(RESULT_CANCELED)
            finish()
        }
        AlertDialogHelper.show(
            this,
            getString(R.string.success_payment_title),
            getString(R.string.success_payment_subtitle),
            false,
            button = getString(R.string.success_payment_button),
            iconResource = R.drawable.ic_card_tick,
            secondButton = null,
            onOkClick = {},
            onDismiss = onDismiss
        )
    }
}
