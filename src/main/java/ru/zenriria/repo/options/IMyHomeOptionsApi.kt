/*
 * A Retrofit GET on app/options that sends platform, appId and option as query parameters.
 * Retrofit sends the enums by name, and the result is one OptionResponse.
 */
package ru.zenriria.repo.options

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface IMyHomeOptionsApi {
    @GET("app/options")
    fun options(
        @Query("platform") platform: PlatformName,
        @Query("appId") appid: AppId,
        @Query("option") option: OptionName
    ): Single<OptionResponse>
}
