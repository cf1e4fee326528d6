/*
 * Declares a Retrofit GET call that checks one account, with the account ID substituted into the
 * request path.
 */
package unnamed

import com.zenlera.smarthome.feature.add.master.repo.entity.CheckAgreementResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface AgreementApi {

    @GET("/api/mh-camera-personal/mobile/v1/accountId/{accountId}/check")
    suspend fun checkAgreement(
        @Path("accountId") accountId: String
    ): CheckAgreementResponse
}
