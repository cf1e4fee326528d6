/*
 * Retrofit endpoint that fetches AccessDevicesRaw for a place by GET, with placeId filled into the
 * URL path.
 */
package unnamed

import com.zenlera.smarthome.shared.sync.data.api.access.entity.AccessDevicesRaw
import retrofit2.http.GET
import retrofit2.http.Path

interface AccessControlApi {
    @GET("rest/v1/places/{placeId}/accesscontrols")
    suspend fun getAccessDevices(@Path("placeId") placeId: Long): AccessDevicesRaw
}
