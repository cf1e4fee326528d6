package unnamed

import com.zenlera.smarthome.shared.sync.data.api.payment.entity.PaymentCardsDataRaw
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The payment service's balance and payments. */
interface PaymentApi {
    @GET("api/mh-payment/mobile/v1/balance")
    suspend fun getBalance(): Map<String, Any?>

    @POST("api/mh-payment/mobile/v1/payments")
    suspend fun createPayment(@Body body: Map<String, @JvmSuppressWildcards Any?>): Map<String, Any?>

    @POST("api/mh-payment/mobile/v1/payments/{orderId}/charge")
    suspend fun charge(@Path("orderId") orderId: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Map<String, Any?>

    @GET("api/mh-payment/mobile/v1/payments/{orderId}")
    suspend fun getPayment(@Path("orderId") orderId: String): Map<String, Any?>

    /** Unlinks a card; the answer is the cards left. */
    @DELETE("api/mh-payment/mobile/v1/payment/cards/{id}")
    suspend fun deleteCard(@Path("id") id: Long): PaymentCardsDataRaw
}

/** The account's balance and the smallest top-up the payment service takes. */
data class Balance(val amount: Double, val minAmount: Double)

/** A payment the service opened: its order, the page that takes it, and its status (PAID or UNPAID). */
data class Payment(val orderId: String, val url: String, val amount: Double, val status: String)

class PaymentRepository(private val api: PaymentApi, private val cardsApi: PaymentCardsApi) {

    suspend fun getBalance(): Balance = api.getBalance().let {
        Balance((it["balance"] as Number).toDouble(), (it["minAmount"] as Number).toDouble())
    }

    suspend fun getCards(): List<PaymentSource.Card> = toCards(cardsApi.fetchPaymentCards())

    suspend fun deleteCard(id: Long): List<PaymentSource.Card> = toCards(api.deleteCard(id))

    private fun toCards(raw: PaymentCardsDataRaw) = raw.cards.orEmpty().map {
        PaymentSource.Card(it.id, it.number, CardType.of(it.type))
    }

    /** Opens a top-up of the balance paid with the given card (null: a new card, which the page takes). */
    suspend fun createPayment(amount: Double, cardId: Long?, action: PaymentAction): Payment =
        toPayment(api.createPayment(mapOf("amount" to amount, "cardId" to cardId, "action" to action.name)))

    /** Charges an opened payment without its page (a linked card, or the fast payment system). */
    suspend fun charge(orderId: String, amount: Float, method: PaymentMethod): Payment =
        toPayment(api.charge(orderId, mapOf("amount" to amount.toString().toDouble(), "method" to method.name)))

    suspend fun getPayment(orderId: String): Payment = toPayment(api.getPayment(orderId))

    private fun toPayment(raw: Map<String, Any?>) = Payment(
        raw["orderId"].toString(), raw["url"]?.toString().orEmpty(), (raw["amount"] as Number).toDouble(), raw["status"].toString(),
    )
}
