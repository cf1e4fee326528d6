/*
 * Requests financial info and maps each ApiResponse to a FinancialInfoResponse, either repeatedly
 * through the execute() trigger or as a one-off call.
 */
package ru.zenriria.repo.financial_info

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import ru.zenriria.repo.common.IMapperJsonResponse
import ru.zenriria.repo.http.ApiResponse

class FinancialInfoInteractor(
    private val api: IFinancialInfoApi,
    private val mapper: IMapperJsonResponse<ApiResponse, FinancialInfoResponse>
) : IFinancialInfoInteractor {

    /**
     * This hot trigger has no replay, so an execute() made before anyone subscribes is lost.
     */
    private val requestFinancialInfo = PublishSubject.create<Unit>()
    override fun execute() {
        requestFinancialInfo.onNext(Unit)
    }

    override fun getFinancialInfoObservable(): Observable<FinancialInfoResponse> {
        return getCurrentFinancialInfo()
    }

    private fun getCurrentFinancialInfo():
            Observable<FinancialInfoResponse> =
        requestFinancialInfo.switchMap { getFinancialInfo() }

    override fun getFinancialInfo():
            Observable<FinancialInfoResponse> {
        return api.getFinancialInfo()
            .toObservable()
            .onErrorReturnItem(
                ApiResponse(
                    FinancialInfoResponse.Code.FinancialInfoFailAction.code
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { mapper.map(it) }
    }
}
