package ru.zenriria.cameras.backend.api.forpost

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.zenriria.cameras.entity.StopTranslationResponse

interface IForpostAPI {
    /**
     * Ends the stream the camera server opened for translationUrl.
     */
    @GET("StopTranslation")
    fun stopTranslation(@Query("URL") translationUrl: String): Single<StopTranslationResponse>
}
