/*
 * Contract for triggering financial info loads and for observing or directly fetching the mapped
 * results.
 */
package ru.zenriria.repo.financial_info

import io.reactivex.Observable

interface IFinancialInfoInteractor {
    fun execute()
    fun getFinancialInfoObservable(): Observable<FinancialInfoResponse>
    fun getFinancialInfo(): Observable<FinancialInfoResponse>
}
