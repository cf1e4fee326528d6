/*
 * Runs the balance top-up form: an amount field, a selected payment method, an auto-payment row
 * and a continue button. User input goes to BalanceViewModel, and the activity collects its flows
 * to update the views and to open three other screens through activity result launchers. A
 * successful payment result closes this screen with RESULT_OK. Successful bank or card results
 * only refresh the payment methods. All collectors are started once in onCreate and run in
 * lifecycleScope.
 */
package com.zenlera.smarthome.feature.payment.replenishbalance.presentation

import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.payment.databinding.ActivityReplenishBalanceBinding

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import unnamed.BalanceViewModel
import unnamed.BankSelectionArgs
import unnamed.BaseTextInputView.Companion.setErrorText
import unnamed.CardAction
import unnamed.BaseActivity
import unnamed.DimensUtils
import unnamed.KeyboardUtils
import unnamed.OnBackPressedState
import unnamed.PaymentMethodsViewModel
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import unnamed.WindowHelper
import unnamed.addTextWatcher
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import unnamed.setOnClick
import unnamed.viewBinding

public class ReplenishBalanceActivity: BaseActivity(R.layout.activity_replenish_balance) {
    private val offerName by lazy { intent.getStringExtra("offer_name") }
    private val isAutoPaymentMode by lazy { intent.getBooleanExtra("auto_payment_mode", false) }
    private val bankSelectionArgs by lazy { intent.extras?.get("bank_selection_args") as? BankSelectionArgs }
    /**
     * These extras are cast with as?, so a missing key or a value of another type, such as an Int
     * for offer_id, gives null instead of throwing.
     */
    private val offerId by lazy { intent.extras?.get("offer_id") as? Long }
    private val cost by lazy { intent.extras?.get("cost") as? Double }

    private val binding by viewBinding(ActivityReplenishBalanceBinding::class.java)
    private val viewModel: BalanceViewModel by viewModel { parametersOf(intent.extras) }
    private val paymentMethodsViewModel: PaymentMethodsViewModel by inject()

    private val launcherFlag by lazy { OnBackPressedState(true) }

    /**
     * The launchers are registered in property initializers, so they exist before the activity
     * starts, as the result API requires. Each one acts only on RESULT_OK.
     */
    private val paymentResultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }
    private val bankLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            paymentMethodsViewModel.refresh()
        }
    }
    private val cardLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.refreshPaymentMethods()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowHelper.setup(this, 3)

        with(binding.toolbar) {
            leftButton.setOnClick { finish() }

            KeyboardUtils.setup(this) { }
        }

        with(binding.costTextInput) {
            KeyboardUtils.hide(this)

            endIconAlpha = 0.2f

            // The end icon is dimmed to 0.2 only when the field has neither focus nor text, and
            // shows at 0.5 otherwise.
            setOnFocusChangeListener { _, hasFocus ->
                this@with.endIconAlpha = if (hasFocus || !this@with.text.isNullOrEmpty()) 0.5f else 0.2f
            }

            addTextWatcher {
                afterTextChanged {
                    this@with.endIconAlpha = if (it.isNullOrEmpty()) 0.2f else 0.5f
                    // Each edit passes the raw text, or null, to the view model, and then the
                    // cursor moves to the end.
                    viewModel.onAmountChanged(it?.toString())
                    this@with.setCursorPosition(it?.length ?: 0)
                }
            }
        }

        // The amount is prefilled only when the field is blank and a cost extra exists. Inside
        // this block cost is non-null, so the field is disabled exactly when offer_id is present;
        // for example, cost 150.0 with an offer id shows "150.0" and the field is locked.
        if (binding.costTextInput.text?.isBlank() == true && cost != null) {
            binding.costTextInput.text = cost.toString()
            binding.costTextInput.isEnabled = (offerId == null) || (cost == null)
            binding.costTextInput.setCursorPosition(binding.costTextInput.text?.length ?: 0)
        }

        lifecycleScope.launch { viewModel.payButtonData.collect { binding.continueButton.isEnabled = it } }
        lifecycleScope.launch {
            viewModel.selectedPaymentMethod.collect {
                binding.selectedPaymentLayout.isVisible = it != null
                it?.let { binding.selectedPaymentLayout.bind(it, true, false, CardAction.DEFAULT) }
            }
        }
        lifecycleScope.launch { viewModel.amountError.collect { binding.costTextInput.setErrorText(it) } }

        // The skeleton stays up until linkedCards first emits. The selected method layout stays
        // hidden until selectedPaymentMethod emits a non-null value.
        binding.paymentMethodsSkeletonView.isVisible = true
        binding.selectedPaymentLayout.isGone = true

        lifecycleScope.launch { paymentMethodsViewModel.linkedCards.collect { binding.paymentMethodsSkeletonView.isGone = true } }

        KeyboardUtils.setup(binding.continueButton) { }
        binding.continueButton.setOnClick { viewModel.onContinueClick() }

        lifecycleScope.launch { viewModel.openPayment.collect { paymentResultLauncher.launch(it) } }
        lifecycleScope.launch { viewModel.openBankSelection.collect { bankLauncher.launch(it) } }
        lifecycleScope.launch { viewModel.openCardBinding.collect { cardLauncher.launch(it) } }

        // A bank chosen in a fragment arrives as a fragment result under this key, and the whole
        // bundle goes to the view model.
        supportFragmentManager.setFragmentResultListener("select_bank_request_key", this) { _, bundle ->
            viewModel.selectBank(bundle)
        }

        with(binding.autoPaymentLayout) {
            titleText.updateLayoutParams<ConstraintLayout.LayoutParams> { bottomMargin = DimensUtils.dpToPx(12) }
            titleText.setText(R.string.replenish_balance_auto_payment)

            startIconImage.setImageResource(R.drawable.img_refresh)
            endIconImage.setImageResource(R.drawable.ic_right)

            endIconImage.alpha = 0.3f
            endIconImage.isVisible = true

            changeCardText.isGone = true

            toolbarDivider.isGone = true
            secondText.isGone = true
            toggleSwitch.isGone = true

            clickView.setOnClick {
                viewModel.onAutoPaymentClick()
            }

            // The row's visibility follows the selected card. In auto-payment mode a second
            // collector also sets it from autoPaymentOffer, so whichever flow emits last decides.
            lifecycleScope.launch {
                paymentMethodsViewModel.selectedCard.collect { selectedCard ->
                    isVisible = selectedCard != null
                }
            }
        }

        if (isAutoPaymentMode) {
            lifecycleScope.launch { viewModel.autoPaymentOffer.collect { binding.autoPaymentLayout.isVisible = it != null } }

            with(viewModel) { subscribeToLoadPayment() }
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, including returns from the screens opened by the launchers.
        viewModel.apply { updateBalanceIfNeeded() }
    }
}
