/*
 * Retrofit GETs for the device shop link: one for a whole place and one narrowed to a sensor type
 * on a controller. Both stream a MarketUrlResponse.
 */
package ru.zenriria.repo.devices_shop_url.api

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import ru.zenriria.repo.devices_shop_url.entity.MarketUrlResponse

interface IDevicesShopUrlApi {
    @GET("places/{placeId}/market/url")
    fun getBaseShopUrl(@Path("placeId") placeId: Int): Observable<MarketUrlResponse>

    @GET("places/{placeId}/controllers/{controllerId}/sensors/{sensorType}/market/url")
    fun getShopUrlForSensorType(
        @Path("placeId") placeId: Int,
        @Path("controllerId") controllerId: Int,
        @Path("sensorType") sensorType: String
    ): Observable<MarketUrlResponse>
}
