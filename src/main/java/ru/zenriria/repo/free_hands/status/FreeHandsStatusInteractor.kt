/*
 * Fetches the free-hands status on demand. Each execute call pushes into a subject, and the shared
 * stream switches to a fresh API call, so a newer request drops any older pending one.
 */
package ru.zenriria.repo.free_hands.status

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import ru.zenriria.repo.free_hands.api.IFreeHandsApi
import ru.zenriria.repo.http.ApiResponse

class FreeHandsStatusInteractor(private val api: IFreeHandsApi) : IFreeHandsStatusInteractor {

    private val requestFreeHandsStatus: PublishSubject<() -> Unit> = PublishSubject.create()
    /**
     * This must be declared after the subject, because getFreeHandsStatus reads the subject while
     * this property is being initialized.
     */
    private val getFreeHandsStatusObservable: Observable<ApiResponse> = getFreeHandsStatus()

    /**
     * The callback is carried only as the trigger item; switchMap never invokes it.
     */
    override fun execute(refreshAction: () -> Unit) = requestFreeHandsStatus.onNext(refreshAction)

    override fun getFreeHandsStatusObservable(): Observable<ApiResponse> =
            getFreeHandsStatusObservable

    private fun getFreeHandsStatus(): Observable<ApiResponse> =
        requestFreeHandsStatus.switchMap {
            api.status()
                .toObservable()
                .onErrorReturnItem(ApiResponse(FreeHandsStatusResponse.Code.GetStatusFailAction.code))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
        }
}
