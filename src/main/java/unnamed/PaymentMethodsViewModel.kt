package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The user's linked cards, shared by the payment screens; the first card is the one chosen until another is.
 * The list is empty while it loads or when the service cannot be reached.
 */
class PaymentMethodsViewModel(private val repository: PaymentRepository) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val cards = MutableStateFlow<List<PaymentSource.Card>?>(null)
    private val selected = MutableStateFlow<PaymentSource?>(null)

    /** Emits once the cards have loaded (each load). */
    val linkedCards: Flow<List<PaymentSource.Card>> = cards.filterNotNull()
    val selectedCard: StateFlow<PaymentSource?> = selected

    init {
        refresh()
    }

    fun refresh() {
        scope.launch {
            val loaded = runCatching { repository.getCards() }.getOrDefault(emptyList())
            val current = selected.value
            selected.value = loaded.firstOrNull { it == current } ?: loaded.firstOrNull() ?: PaymentSource.NewCard()
            cards.value = loaded
        }
    }

    fun select(payment: PaymentSource) {
        selected.value = payment
    }
}
