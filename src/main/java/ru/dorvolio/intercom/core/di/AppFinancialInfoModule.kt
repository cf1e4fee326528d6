package ru.dorvolio.intercom.core.di

import com.zenlera.smarthome.R
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.getProperty
import org.koin.dsl.module
import ru.dorvolio.intercom.financial_info.FinancialInfoViewModel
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
import ru.zenriria.repo.financial_info.entity.BlockType
import ru.zenriria.domain.financial_info.entity.FinancialInfoFull
import ru.zenriria.domain.financial_info.entity.FinancialInfoLink
import ru.dorvolio.intercom.financial_info.entity.FinancialInfo as FinancialInfoEntity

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
    // The devices tab's banner: a coming block can be closed, a block cannot.
    viewModel {
        val context = androidContext()
        FinancialInfoViewModel(get(), get(), object : ru.dorvolio.intercom.core.IMapper<FinancialInfo, FinancialInfoEntity> {
            override fun map(value: FinancialInfo): FinancialInfoEntity {
                val coming = value.blockType == BlockType.BLOCK_IS_COMING
                val link = (value as? FinancialInfoLink)?.paymentLink ?: (value as? FinancialInfoFull)?.paymentLink
                return FinancialInfoEntity(context.getString(if (coming) R.string.financial_info_block_coming else R.string.financial_info_blocked),
                    context.getString(R.string.financial_info_description), coming, link ?: "", value.blockType)
            }
        }, get())
    }
}
