/*
 * Bridges the banner UI and the domain layer. Closing the banner forwards the click to the
 * user-input interactor. The state stream maps each domain FinancialInfo into the UI entity, saves
 * it in Storage and exposes it as LiveData. The value already in Storage is emitted first, so
 * observers see cached info before any fresh domain event.
 */
package ru.dorvolio.intercom.financial_info

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel

import io.reactivex.BackpressureStrategy

import ru.dorvolio.intercom.core.IMapper
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.domain.financial_info.IFinancialInfoDomainInteractor
import ru.zenriria.domain.financial_info.entity.FinancialInfo
import ru.zenriria.domain.financial_info.ui.IFinancialInfoUserInputInteractor
import ru.dorvolio.intercom.financial_info.entity.FinancialInfo as FinancialInfoEntity

class FinancialInfoViewModel(private val financialInfoUserInputInteractor: IFinancialInfoUserInputInteractor,
                             private val financialInfoDomainInteractor: IFinancialInfoDomainInteractor,
                             private val mapper: IMapper<FinancialInfo, FinancialInfoEntity>,
                             private val storage: Storage) : ViewModel(), IFinancialInfoViewModel {

    override fun closeBanner() {
        financialInfoUserInputInteractor.clickOnHideFinancialInfoBanner()
    }

    override fun financialInfoState(): LiveData<FinancialInfoEntity> {
        // LiveDataReactiveStreams needs a Publisher, so the stream is turned into a Flowable;
        // LATEST keeps only the newest item when the observer lags.
        return LiveDataReactiveStreams.fromPublisher(financialInfoDomainInteractor.actions()
                .map { mapper.map(it) }
                .doOnNext {
                    // Saving each mapped value means a later call's startWith begins from the most
                    // recent info.
                    storage.financialInfo = it
                }
                .startWith(storage.financialInfo)
                .toFlowable(BackpressureStrategy.LATEST))
    }
}
