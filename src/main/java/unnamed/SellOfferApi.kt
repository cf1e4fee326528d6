/*
 * Retrofit interface for the in-app market goods endpoints: one GET returns a wrapped offer by id,
 * and two POSTs send requests to the same path.
 */
package unnamed

import com.zenlera.smarthome.core.network.response.ResponseRaw
import com.zenlera.smarthome.feature.selloffer.data.selloffer.entity.SellOfferRaw
import com.zenlera.smarthome.feature.selloffer.data.selloffer.entity.SellOfferRequestForCallbackRaw
import com.zenlera.smarthome.feature.selloffer.data.selloffer.entity.SellOfferRequestRaw
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SellOfferApi {

    @GET("api/mh-in-app-market/mobile/v1/goods/{id}")
    suspend fun getSellOfferGood(
        @Path("id") id: String,
    ): ResponseRaw<SellOfferRaw>

    @POST("api/mh-in-app-market/mobile/v1/goods")
    suspend fun createSellOfferRequest(
        @Body data: SellOfferRequestRaw,
    )

    /**
     * Same verb and path as createSellOfferRequest; only the body type differs, and neither
     * returns a response body.
     */
    @POST("api/mh-in-app-market/mobile/v1/goods")
    suspend fun createCallbackRequest(
        @Body data: SellOfferRequestForCallbackRaw,
    )

}
