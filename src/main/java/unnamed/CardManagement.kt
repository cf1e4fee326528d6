package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.Insets
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.payment.cardmanagement.presentation.CardManagementActivity
import com.zenlera.smarthome.feature.payment.databinding.ItemCardBinding
import com.zenlera.smarthome.feature.payment.replenishbalance.presentation.PayBrowserActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** One row of the card screen: a way to pay and what the row offers for it. */
data class CardRow(val payment: PaymentSource, val action: CardAction)

/**
 * The card screen: the linked cards and a new card, one of them chosen; in managing mode a card can be deleted.
 * Choosing the new card opens the payment service's page that links one.
 */
class CardManagementViewModel(private val repository: PaymentRepository, private val context: Context) : ViewModel() {
    private val cards = MutableStateFlow<List<PaymentSource.Card>?>(null)
    private val selected = MutableStateFlow<PaymentSource?>(null)
    private val manageMode = MutableStateFlow(false)

    val loadingFlow = MutableStateFlow(false)
    /** True while a card is being deleted. */
    val continueLoadingFlow = MutableStateFlow(false)
    val addCardFlow = MutableSharedFlow<Intent>()
    val cardFlow: Flow<PaymentSource> = selected.filterNotNull()
    val cardsFlow: Flow<List<CardRow>> = combine(cards.filterNotNull(), manageMode, selected) { list, manage, _ ->
        if (manage) list.map { CardRow(it, CardAction.MANAGE) }
        else (list + PaymentSource.NewCard()).map { CardRow(it, CardAction.SELECT) }
    }

    /** Set when the card page reports a linked card: the cards are read again on the return to the screen. */
    var fromResume = false
        private set

    init {
        refreshCards()
    }

    fun refreshCards() {
        viewModelScope.launch {
            loadingFlow.value = true
            runCatching { repository.getCards() }.onSuccess { loaded ->
                cards.value = loaded
                if (selected.value !in loaded + PaymentSource.NewCard()) selected.value = loaded.firstOrNull() ?: PaymentSource.NewCard()
            }
            loadingFlow.value = false
        }
    }

    fun fetchNewCards() {
        fromResume = false
        refreshCards()
    }

    fun cardAdded(result: ActivityResult) {
        fromResume = result.resultCode == Activity.RESULT_OK
    }

    /** Whether the row's way to pay is the chosen one. */
    fun savedCard(payment: PaymentSource): Boolean = payment == selected.value

    fun selectCard(payment: PaymentSource) {
        if (manageMode.value) return
        selected.value = payment
        if (payment is PaymentSource.NewCard) {
            viewModelScope.launch {
                runCatching { repository.createPayment(0.0, null, PaymentAction.CARD_MANAGEMENT) }.onSuccess {
                    addCardFlow.emit(
                        Intent(context, PayBrowserActivity::class.java)
                            .putExtra("url", it.url)
                            .putExtra("order_id", it.orderId)
                            .putExtra("payment_method", PaymentMethod.NEW_CARD)
                            .putExtra("payment_action", PaymentAction.CARD_MANAGEMENT)
                    )
                }
            }
        }
    }

    fun manageCards() {
        manageMode.value = !manageMode.value
    }

    fun deleteCard(card: PaymentSource.Card) {
        viewModelScope.launch {
            continueLoadingFlow.value = true
            runCatching { repository.deleteCard(card.id) }.onSuccess { cards.value = it }
            continueLoadingFlow.value = false
        }
    }

    /** The bank the bank picker posted: paying through the fast payment system. */
    fun onNewBankCodeChosen(bankCode: Int) {
        selected.value = PaymentSource.Sbp
    }
}

/** The card screen's rows: a tap chooses the row's way to pay; the listener takes a card's bin in managing mode. */
class CardsAdapter(
    private val onSelect: (PaymentSource) -> Unit,
    private val listener: SelectionListener,
    private val isChosen: (PaymentSource) -> Boolean,
) : RecyclerView.Adapter<CardsAdapter.Holder>() {
    private val rows = mutableListOf<CardRow>()

    class Holder(val binding: ItemCardBinding) : RecyclerView.ViewHolder(binding.root)

    fun submitList(list: List<CardRow>) {
        rows.clear()
        rows.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = rows[position]
        with(holder.binding.root) {
            bind(row.payment, isChosen(row.payment), false, row.action)
            setOnClickListener(object : SelectionListener by listener {
                override fun onSelected(cardAction: CardAction, payment: PaymentSource) = onSelect(payment)
            })
        }
    }
}

/**
 * The taps of the card screen that need the screen itself. Kind 0 serves the saved cards: a card's bin asks
 * before the card is deleted. Other kinds take a row's choice only.
 */
class CardListener(private val activity: CardManagementActivity, private val kind: Int) : SelectionListener {
    override fun onSelected(cardAction: CardAction, payment: PaymentSource) = activity.viewModel.selectCard(payment)

    override fun onChangeCardClicked(cardAction: CardAction, payment: PaymentSource) {
        if (kind != 0 || cardAction != CardAction.MANAGE || payment !is PaymentSource.Card) return
        AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.card_management_delete_dialog_title, payment.type.cardName + payment.number))
            .setPositiveButton(R.string.card_management_delete_dialog_button) { _, _ -> activity.viewModel.deleteCard(payment) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun onCheckedChanged(isChecked: Boolean) = Unit
}

/**
 * The rows' spacing of a list, by variant as ChatItemDecoration gives it; variants 0, 2 and 3: 24 dp at each side
 * and 12 dp below each row.
 */
class ListItemDecoration(private val variant: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (variant == 0 || variant == 2 || variant == 3) outRect.set(DimensUtils.dpToPx(24), 0, DimensUtils.dpToPx(24), DimensUtils.dpToPx(12))
    }
}

fun ComponentActivity.setupEdgeToEdge(kind: Int) = setupEdgeToEdge(this, kind)

/** Hands the system bars' insets to block on each change. */
fun View.doOnApplySystemBarsInsets(block: (View, Insets) -> Unit) = applyInsets(block)
