/*
 * Requests deletion of a vector at a place and turns any failure into a 500 response, so callers
 * never receive an error.
 */
package ru.zenriria.repo.free_hands.delete_vector

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import ru.zenriria.repo.free_hands.api.IFreeHandsApi
import ru.zenriria.repo.http.ApiResponse

class FreeHandsDeleteVectorInteractor(private val api: IFreeHandsApi) : IFreeHandsDeleteVectorInteractor {

    override fun execute(placeId: Long, vectorId: Long): Observable<ApiResponse> {
        // Calls run on the io scheduler, and results are delivered on the computation scheduler.
        return api.deleteVector(placeId, vectorId)
                .onErrorReturnItem(ApiResponse(FreeHandsDeleteVectorResponse.Code.SomethingWentWrong.code))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .toObservable()
    }

}
