package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The cabinet (profile tab): the balance, and log-out, which drops the stored session.
 */
class CabinetViewModel(private val credentials: AuthCredentialsStore, private val payments: PaymentRepository) : ViewModel() {
    /** The account's balance; null until the payment service answers. */
    val balance = MutableStateFlow<Balance?>(null)

    fun loadBalance() {
        viewModelScope.launch { runCatching { payments.getBalance() }.onSuccess { balance.value = it } }
    }

    fun logout() {
        credentials.clear()
    }
}
