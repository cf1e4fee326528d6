/*
 * Asks the API whether a vector exists and turns any failure into a not-found response, so callers
 * never receive an error.
 */
package ru.zenriria.repo.free_hands.check_vector

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import ru.zenriria.repo.free_hands.api.IFreeHandsApi
import ru.zenriria.repo.http.ApiResponse

class FreeHandsCheckVectorInteractor(private val api: IFreeHandsApi) : IFreeHandsCheckVectorInteractor {

    override fun execute(vectorId: Long): Observable<ApiResponse> {
        // Network work subscribes on the io scheduler, and results arrive on the computation
        // scheduler.
        return api.checkVector(vectorId)
                .onErrorReturnItem(ApiResponse(FreeHandsCheckVectorResponse.Code.VectorNotFoundAction.code))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .toObservable()
    }

}
