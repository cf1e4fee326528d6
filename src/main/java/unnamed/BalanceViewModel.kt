package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.payment.replenishbalance.presentation.PayBrowserActivity
import com.zenlera.smarthome.feature.payment.replenishbalance.presentation.ReplenishBalanceActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The top-up screen: the balance, the amount typed, the way to pay, and the payment it opens on the payment
 * service's page. An empty amount or one below the service's minimum is refused with the amount error.
 */
class BalanceViewModel(
    extras: Bundle?,
    private val repository: PaymentRepository,
    private val paymentMethods: PaymentMethodsViewModel,
    private val context: Context,
) : ViewModel() {
    private val action = extras?.get("payment_action") as? PaymentAction ?: PaymentAction.REPLENISH_BALANCE
    private val amount = MutableStateFlow("")
    private val inProgress = MutableStateFlow(false)
    private val balanceState = MutableStateFlow<Balance?>(null)

    val balance: StateFlow<Balance?> = balanceState
    val amountError = MutableStateFlow<String?>(null)
    val selectedPaymentMethod: Flow<PaymentSource?> = paymentMethods.selectedCard
    /** The pay button is enabled once a way to pay is chosen and while no payment is being opened. */
    val payButtonData: Flow<Boolean> = combine(selectedPaymentMethod, inProgress) { method, busy -> method != null && !busy }
    val openPayment = MutableSharedFlow<Intent>()
    val openBankSelection = MutableSharedFlow<Intent>()
    val openCardBinding = MutableSharedFlow<Intent>()
    /** An offer to turn auto payment on; the payment service makes none. */
    val autoPaymentOffer = MutableStateFlow<String?>(null)

    fun onAmountChanged(text: String?) {
        amount.value = text.orEmpty()
        amountError.value = null
    }

    fun onContinueClick() {
        val min = balanceState.value?.minAmount ?: 0.0
        val sum = amount.value.replace(',', '.').trim().toDoubleOrNull()
        if (sum == null || sum < min || sum <= 0.0) {
            amountError.value = context.getString(R.string.replenish_balance_min_amount_error, min.toInt())
            return
        }
        val card = paymentMethods.selectedCard.value as? PaymentSource.Card
        inProgress.value = true
        viewModelScope.launch {
            try {
                val payment = repository.createPayment(sum, card?.id, action)
                openPayment.emit(
                    Intent(context, PayBrowserActivity::class.java)
                        .putExtra("url", payment.url)
                        .putExtra("order_id", payment.orderId)
                        .putExtra("amount", sum.toFloat())
                        .putExtra("payment_method", if (card != null) PaymentMethod.CARD else PaymentMethod.NEW_CARD)
                        .putExtra("payment_action", action)
                )
            } catch (e: Exception) {
                amountError.value = context.getString(R.string.replenish_balance_payment_error)
            } finally {
                inProgress.value = false
            }
        }
    }

    /** The bank the bank picker posted: paying through the fast payment system. */
    fun selectBank(bundle: Bundle) {
        paymentMethods.select(PaymentSource.Sbp)
    }

    fun refreshPaymentMethods() = paymentMethods.refresh()

    /** Auto payment is turned on by a top-up in auto-payment mode, which links the card it is paid with. */
    fun onAutoPaymentClick() {
        viewModelScope.launch {
            openCardBinding.emit(
                Intent(context, ReplenishBalanceActivity::class.java)
                    .putExtra("auto_payment_mode", true)
                    .putExtra("payment_action", PaymentAction.AUTO_PAYMENT)
            )
        }
    }

    fun subscribeToLoadPayment() {
        updateBalanceIfNeeded()
    }

    /** Reads the balance again (after each return to the screen: a payment may have changed it). */
    fun updateBalanceIfNeeded() {
        viewModelScope.launch {
            runCatching { repository.getBalance() }.onSuccess { balanceState.value = it }
        }
    }
}
