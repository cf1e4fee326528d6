/*
 * A Retrofit API that makes GET operators relative to its base URL and emits one
 * OperatorsResponse.
 */
package ru.zenriria.repo.operators

import io.reactivex.Single
import retrofit2.http.GET

interface IMyHomeOperatorsApi {
    @GET("operators")
    fun getOperators(): Single<OperatorsResponse>
}
