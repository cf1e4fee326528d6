/*
 * Uploads a face image part for a place and turns any request error into a response with code 500.
 */
package ru.zenriria.repo.free_hands.add_vector

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import ru.zenriria.repo.free_hands.api.IFreeHandsApi
import ru.zenriria.repo.http.ApiResponse

class FreeHandsAddVectorInteractor(
    private val api: IFreeHandsApi
) : IFreeHandsAddVectorInteractor {

    /**
     * The call is subscribed on the io scheduler and its result is delivered on the computation
     * scheduler, so subscribers do not receive it on the calling thread.
     */
    override fun execute(
        face: MultipartBody.Part,
        placeId: Long
    ): Observable<ApiResponse> = api
        .addVectorToProfile(face, placeId)
        .onErrorReturnItem(
            ApiResponse(code = FreeHandsAddVectorResponse.Code.SomethingWentWrong.code)
        )
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.computation())
        .toObservable()
}
