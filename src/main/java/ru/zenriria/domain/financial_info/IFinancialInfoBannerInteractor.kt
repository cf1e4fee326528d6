/*
 * Pairs a banner update request with a stream of FinancialInfoBanner values.
 */
package ru.zenriria.domain.financial_info

import io.reactivex.Observable

import ru.zenriria.domain.financial_info.entity.FinancialInfoBanner

interface IFinancialInfoBannerInteractor {
    fun requestFinancialInfoBannerUpdate()
    fun getFinancialInfoBannerObservable(): Observable<FinancialInfoBanner>
}
