/*
 * Sends the activation request for a place and turns any request error into a response carrying
 * the generic failure code, so the error is not passed to subscribers.
 */
package ru.zenriria.repo.free_hands.activation

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.zenriria.repo.free_hands.api.IFreeHandsApi
import ru.zenriria.repo.http.ApiResponse

class FreeHandsActivationInteractor(
    private val api: IFreeHandsApi
) : IFreeHandsActivationInteractor {

    /**
     * The request is subscribed on the io scheduler and its result is delivered on the computation
     * scheduler; a failed call becomes a response with code 500.
     */
    override fun execute(placeId: Long): Observable<ApiResponse> = api
        .activate(placeId)
        .onErrorReturnItem(
            ApiResponse(code = FreeHandsActivationResponse.Code.SomethingWentWrong.code)
        )
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.computation())
        .toObservable()
}
