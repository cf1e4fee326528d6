package unnamed

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Ways to pay a payment. */
enum class PaymentMethod { CARD, NEW_CARD, SBP }

/**
 * The payment screen: the order's state as the payment service reports it, read when the screen opens and after a
 * direct charge.
 */
class PayBrowserViewModel(extras: Bundle?, private val repository: PaymentRepository) : ViewModel() {
    val payButtonData = MutableStateFlow<Payment?>(null)
    /** Emits when the direct charge fails. */
    val payFailed = MutableSharedFlow<Unit>()

    init {
        extras?.getString("order_id")?.takeIf { it.isNotEmpty() }?.let { orderId ->
            viewModelScope.launch { runCatching { repository.getPayment(orderId) }.onSuccess { payButtonData.value = it } }
        }
    }

    fun pay(orderId: String, amount: Float, method: PaymentMethod, action: PaymentAction?) {
        viewModelScope.launch {
            runCatching { repository.charge(orderId, amount, method) }.onSuccess { payButtonData.value = it }.onFailure { payFailed.emit(Unit) }
        }
    }
}

/** Keeps the latest state of the payment the screen shows. */
class PayProgressListener {
    var payment: Payment? = null
        private set

    fun setData(data: Payment?) {
        payment = data
    }
}
