/*
 * Retrofit endpoint that returns the raw finances response as a single emission.
 */
package ru.zenriria.repo.financial_info

import io.reactivex.Single
import retrofit2.http.GET
import ru.zenriria.repo.http.ApiResponse

interface IFinancialInfoApi {
    @GET("subscribers/profiles/finances")
    fun getFinancialInfo(): Single<ApiResponse>
}
