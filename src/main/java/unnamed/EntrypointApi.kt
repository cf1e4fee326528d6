/*
 * Declares the Retrofit entrypoint call in two forms, both posting the same body to the same path;
 * the second only adds the params query.
 */
package unnamed

import com.zenlera.smarthome.core.network.response.ResponseRaw
import com.zenlera.smarthome.shared.sync.data.entrypoint.EntrypointParamsBodyRaw
import com.zenlera.smarthome.shared.sync.data.entrypoint.EntrypointParamsRaw
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface EntrypointApi {

    /**
     * Posts the body with no params query, so no section is singled out.
     */
    @POST("api/mh-entrypoint/mobile/v1/entrypoint")
    suspend fun fetchEntrypoint(
        @Body body: EntrypointParamsBodyRaw,
    ): ResponseRaw<EntrypointParamsRaw>

    /**
     * The same request, asking only for the named section.
     */
    @POST("api/mh-entrypoint/mobile/v1/entrypoint")
    suspend fun fetchMobileUrls(
        @Body body: EntrypointParamsBodyRaw,
        @Query("params") params: String,
    ): ResponseRaw<EntrypointParamsRaw>
}
