/*
 * A Retrofit interface whose single suspend call returns raw payment cards data from one GET path.
 */
package unnamed

import com.zenlera.smarthome.shared.sync.data.api.payment.entity.PaymentCardsDataRaw
import retrofit2.http.GET

interface PaymentCardsApi {

    @GET("api/mh-payment/mobile/v1/payment/cards")
    suspend fun fetchPaymentCards(): PaymentCardsDataRaw
}
