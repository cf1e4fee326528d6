package unnamed

import android.content.Context
import com.zenlera.smarthome.R

/** A way to pay that a bank card row shows. */
sealed class PaymentSource {
    data class Card(val id: Long, val number: String, val type: CardType, val isLoading: Boolean = false) : PaymentSource()
    data class NewCard(val isToggleChecked: Boolean = false) : PaymentSource()
    object Sbp : PaymentSource()

    val isNewCard: Boolean get() = this is NewCard
}

/** Payment systems of a card; cardName prefixes the masked number. */
enum class CardType(val cardName: String) {
    VISA("VISA "), MASTERCARD("Mastercard "), MAESTRO("Maestro "), MIR("MIR "), UNION_PAY("UnionPay "), UNKNOWN("");

    companion object {
        fun of(name: String?): CardType = values().firstOrNull { it.name == name } ?: UNKNOWN
    }
}

/** What a bank card row offers: choose it, manage (delete) it, change it, or turn auto payment on or off. */
enum class CardAction { SELECT, MANAGE, DEFAULT, AUTOPAY_ON, AUTOPAY_OFF }

/** The taps of a bank card row. */
interface SelectionListener {
    fun onSelected(cardAction: CardAction, payment: PaymentSource)
    fun onChangeCardClicked(cardAction: CardAction, payment: PaymentSource)
    fun onCheckedChanged(isChecked: Boolean)
}

/** The styleable attributes a bank card row reads (none of its own). */
object Styleable {
    val attrs = IntArray(0)
}

/** Whether the app shows the newer payment screens (cards then appear by their bare number). */
fun Context.isNewPaymentSystemScreenAvailable(): Boolean = resources.getBoolean(R.bool.new_payment_system_screen_available)
