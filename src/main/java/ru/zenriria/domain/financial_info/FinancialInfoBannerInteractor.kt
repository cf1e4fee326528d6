/*
 * Produces balance banners by mapping financial info through the injected mapper and lets callers
 * ask for the latest banner again. The banner stream is combined with a trigger subject, so each
 * requestFinancialInfoBannerUpdate call re-emits the most recent mapped banner.
 */
package ru.zenriria.domain.financial_info

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

import ru.zenriria.domain.entity.IMapper
import ru.zenriria.domain.financial_info.entity.FinancialInfoBanner
import ru.zenriria.repo.financial_info.FinancialInfoResponse
import ru.zenriria.repo.financial_info.IFinancialInfoInteractor

class FinancialInfoBannerInteractor(
    private val financialInfoBannerMapper: IMapper<FinancialInfoResponse, FinancialInfoBanner>,
    private val financialInfoInteractor: IFinancialInfoInteractor
) : IFinancialInfoBannerInteractor {

    /**
     * A PublishSubject, so update requests made before anyone subscribes are lost.
     */
    private val requestFinancialInfoBanner: PublishSubject<Unit> = PublishSubject.create()

    override fun requestFinancialInfoBannerUpdate() {
        requestFinancialInfoBanner.onNext(Unit)
    }

    override fun getFinancialInfoBannerObservable(): Observable<FinancialInfoBanner> {
        // combineLatest emits only once both sources have a value. startWith(Unit) gives the
        // trigger an initial value so the first banner goes out without an update request, and
        // each later request repeats the latest banner without mapping again.
        return Observable.combineLatest(
            financialInfoBannerData(),
            requestFinancialInfoBanner.startWith(Unit),
            BiFunction { financialInfoBannerData: FinancialInfoBanner, _: Unit ->
                financialInfoBannerData
            }
        )
    }

    private fun financialInfoBannerData(): Observable<FinancialInfoBanner> {
        // Each financial-info item is mapped once as it arrives.
        return financialInfoInteractor.getFinancialInfo()
            .map { financialInfo -> financialInfoBannerMapper.map(financialInfo) }
    }

}
