package ru.dorvolio.intercom.core.di

import org.koin.core.getProperty
import org.koin.dsl.module
import ru.zenriria.common.AppId
import ru.zenriria.domain.di.financialInfoUserInput
import ru.zenriria.domain.di.isFinancialInfoBannerClosed
import ru.zenriria.domain.entity.IMapper
import ru.zenriria.domain.financial_info.FinancialInfoBannerInteractor
import ru.zenriria.domain.financial_info.FinancialInfoBannerMapperErth
import ru.zenriria.domain.financial_info.FinancialInfoBannerMapperNtk
import ru.zenriria.domain.financial_info.FinancialInfoBannerMapperVladlink
import ru.zenriria.domain.financial_info.FinancialInfoDomainInteractor
import ru.zenriria.domain.financial_info.FinancialInfoMapper
import ru.zenriria.domain.financial_info.IFinancialInfoBannerInteractor
import ru.zenriria.domain.financial_info.IFinancialInfoDomainInteractor
import ru.zenriria.domain.financial_info.entity.FinancialInfo
import ru.zenriria.domain.financial_info.ui.FinancialInfoStatus
import ru.zenriria.domain.financial_info.ui.IFinancialInfoStatus
import ru.zenriria.repo.financial_info.FinancialInfoResponse
import ru.zenriria.repo.financial_info.FinancialInfoSuccessAction

/**
 * The financial info interactors the devices and more screens read. IFinancialInfoInteractor comes
 * from the repo module, the place and refresh interactors and the banner's user input from the
 * domain module.
 */
val appFinancialInfoModule = module {
    single<IFinancialInfoDomainInteractor> {
        val mapper = FinancialInfoMapper()
        // The interactor maps only the responses it has kept as success actions.
        FinancialInfoDomainInteractor(get(), object : IMapper<FinancialInfoResponse, FinancialInfo> {
            override fun map(value: FinancialInfoResponse): FinancialInfo = mapper.map(value as FinancialInfoSuccessAction)
        })
    }
    // Shares the banner's user input subjects with the domain module's
    // IFinancialInfoUserInputInteractor, so a hide click reaches this status.
    single<IFinancialInfoStatus> {
        FinancialInfoStatus(financialInfoUserInput, get(), get(), get(), get(), isFinancialInfoBannerClosed)
    }
    single<IFinancialInfoBannerInteractor> {
        // Any AppId other than ERTH or NTK falls back to the Vladlink mapper.
        val mapper = when (getKoin().getProperty("commonAppId", AppId.ERTH)) {
            AppId.ERTH -> FinancialInfoBannerMapperErth()
            AppId.NTK -> FinancialInfoBannerMapperNtk()
            else -> FinancialInfoBannerMapperVladlink()
        }
        FinancialInfoBannerInteractor(mapper, get())
    }
}
