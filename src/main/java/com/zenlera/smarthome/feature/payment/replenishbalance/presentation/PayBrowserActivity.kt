/*
 * Runs one payment screen that either pays directly or shows a payment page in a WebView. Its
 * inputs come from the launching intent's extras, read lazily on first use, and the same extras
 * are passed to the view model. onCreate wires the toolbar and starts collectors for pay button
 * data and payment failures. It then picks a branch: a blank url shows the processing state and
 * calls the view model's pay, and any other url shows a spinner and loads the page.
 */
package com.zenlera.smarthome.feature.payment.replenishbalance.presentation

import android.os.Bundle
import android.widget.Toast

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.payment.databinding.ActivityPayBrowserBinding

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import unnamed.BaseActivity
import unnamed.ChromeClient
import unnamed.KeyboardUtils
import unnamed.PayBrowserViewModel
import unnamed.PaymentAction
import unnamed.PaymentMethod
import unnamed.PayProgressListener as ProgressListener
import unnamed.ViewClient
import unnamed.WindowHelper
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import unnamed.setOnClick
import unnamed.viewBinding

internal class PayBrowserActivity : BaseActivity(R.layout.activity_pay_browser) {
    /**
     * Missing string extras fall back to empty strings and amount falls back to 0f. payment_method
     * is cast without a null check, so it must be present whenever it is read, which happens on
     * the blank-url path.
     */
    private val resultCallback by lazy { intent.getSerializableExtra("payment_action") as PaymentAction? }
    private val url by lazy { intent.getStringExtra("url").orEmpty() }
    private val orderId by lazy { intent.getStringExtra("order_id").orEmpty() }
    private val amount by lazy { intent.getFloatExtra("amount", 0f) }
    private val paymentMethod by lazy { intent.getSerializableExtra("payment_method") as PaymentMethod }
    private val fallbackUrl by lazy { intent.getStringExtra("fallback_url").orEmpty() }
    private val returnUrl by lazy { intent.getStringExtra("return_url") }
    private val progressListener by lazy { ProgressListener() }
    private val binding by viewBinding(ActivityPayBrowserBinding::class.java)
    private val viewModel: PayBrowserViewModel by viewModel { parametersOf(intent.extras) }
    private var isPaymentStarted = false

    /**
     * Switches between the spinner and the WebView, and hides both processing texts in every case.
     */
    private fun setLoading(loading: Boolean) {
        binding.webView.isGone = loading
        binding.circularProgress.isGone = !loading
        binding.processPayText.isVisible = false
        binding.processPaySubText.isVisible = false
    }

    /**
     * Unlike setLoading, this keeps the spinner and both processing texts shown while the WebView
     * is hidden.
     */
    private fun showProcessing() {
        binding.webView.isVisible = false
        binding.circularProgress.isVisible = true
        binding.processPayText.isVisible = true
        binding.processPaySubText.isVisible = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowHelper.setup(this, 3)

        with(binding.toolbar) {
            leftButton.setOnClick { finish() }

            KeyboardUtils.setup(this) { }
        }

        // Both collectors run in lifecycleScope, so they stop when the activity is destroyed. Each
        // payment failure shows a long toast.
        lifecycleScope.launch { viewModel.payButtonData.collect { progressListener.setData(it) } }
        lifecycleScope.launch {
            viewModel.payFailed.collect { Toast.makeText(this@PayBrowserActivity, R.string.replenish_balance_payment_error, Toast.LENGTH_LONG).show() }
        }

        // Without a page to open the payment is made directly
        if (url.isBlank()) {
            showProcessing()

            viewModel.pay(orderId, amount, paymentMethod, resultCallback)
        } else {
            setLoading(true)

            KeyboardUtils.setup(binding.webView) { }

            binding.webView.loadUrl(url)
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.domStorageEnabled = true
            binding.webView.webChromeClient = ChromeClient(this)
            binding.webView.webViewClient = ViewClient(this, 0)
        }
    }
}
