/*
 * Declares an execute call and two streams: FinancialInfo values from actions, and
 * FinancialInfoResponse values from errors.
 */
package ru.zenriria.domain.financial_info

import io.reactivex.Observable
import ru.zenriria.domain.financial_info.entity.FinancialInfo
import ru.zenriria.repo.financial_info.FinancialInfoResponse

interface IFinancialInfoDomainInteractor {
    fun execute()
    fun actions(): Observable<FinancialInfo>
    fun errors(): Observable<FinancialInfoResponse>
}
