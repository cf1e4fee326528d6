/*
 * Shows a success alert that offers auto payment and reports the user's choice to the caller: the
 * button sets RESULT_OK and finishes, and a dismiss sets RESULT_CANCELED and finishes.
 */
package com.zenlera.smarthome.feature.payment.replenishbalance.presentation

import android.os.Bundle

import com.zenlera.smarthome.R

import org.koin.android.ext.android.inject

import unnamed.AlertDialogHelper
import unnamed.BaseActivity
import unnamed.OfferViewModel

internal class SuccessPaymentWithOfferAutoPaymentActivity : BaseActivity() {
    companion object {
        const val requestCode = 0
    }

    private val offerViewModel: OfferViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both callbacks finish the activity, so whichever one runs first fixes the result
        // returned to the caller.
        val onConfirm: () -> Unit = {
            setResult(RESULT_OK)
            finish()
        }

        val onDismiss: () -> Unit = {
            setResult(RESULT_CANCELED)
            finish()
        }

        AlertDialogHelper.show(
            this,
            getString(R.string.success_payment_with_offer_auto_payment_title),
            getString(R.string.success_payment_with_offer_auto_payment_subtitle),
            false,
            button = getString(R.string.success_payment_with_offer_auto_payment_button),
            iconResource = R.drawable.ic_card_tick,
            secondButton = null,
            onOkClick = { onConfirm() },
            onCancelClick = {},
            onDismiss = onDismiss
        )
    }
}
