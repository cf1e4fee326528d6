package ru.zenriria.repo.di

import org.koin.core.qualifier.named
import org.koin.dsl.module

import ru.zenriria.repo.common.IMapper
import ru.zenriria.repo.common.IMapperJsonResponse
import ru.zenriria.repo.financial_info.FinancialInfoApiBuilder
import ru.zenriria.repo.financial_info.FinancialInfoUrlProvider
import ru.zenriria.repo.financial_info.FinancialInfoInteractor
import ru.zenriria.repo.financial_info.FinancialInfoMapper
import ru.zenriria.repo.financial_info.FinancialInfoResponse
import ru.zenriria.repo.financial_info.IFinancialInfoApi
import ru.zenriria.repo.financial_info.IFinancialInfoInteractor
import ru.zenriria.repo.free_hands.api.FreeHandsApiBuilder
import ru.zenriria.repo.free_hands.api.FreeHandsUrlProvider
import ru.zenriria.repo.free_hands.api.IFreeHandsApi
import ru.zenriria.repo.free_hands.check_vector.FreeHandsCheckVectorInteractor
import ru.zenriria.repo.free_hands.check_vector.IFreeHandsCheckVectorInteractor
import ru.zenriria.repo.free_hands.delete_vector.FreeHandsDeleteVectorInteractor
import ru.zenriria.repo.free_hands.delete_vector.IFreeHandsDeleteVectorInteractor
import ru.zenriria.repo.free_hands.entity.FreeHandsEvent
import ru.zenriria.repo.free_hands.mappers.FreeHandsMapper
import ru.zenriria.repo.http.ApiResponse

val repoFreeHandsModule = module {
    single<FreeHandsApiBuilder> {
        // The shared urlProvider is cast to a different type in each definition, so one object
        // must implement every provider type used. A mismatch throws ClassCastException only when
        // this single is first resolved.
        FreeHandsApiBuilder(get(), RepoModuleConfigurator.urlProvider as FreeHandsUrlProvider)
    }
    single<IFreeHandsApi> {
        // A single is built once on first request and then shared, so every interactor below
        // receives the same API instance.
        get<FreeHandsApiBuilder>().createAPI() as IFreeHandsApi
    }
    // Named so it does not collide with the unqualified IMapper for UnifiedPush. The interactors
    // below must look it up by the same name.
    single<IMapper<String, FreeHandsEvent>>(named("repoFreeHandsMapper")) {
        FreeHandsMapper(get())
    }

    single<IFreeHandsCheckVectorInteractor> {
        FreeHandsCheckVectorInteractor(
            api = get()
        )
    }

    single<IFreeHandsDeleteVectorInteractor> {
        FreeHandsDeleteVectorInteractor(
            api = get()
        )
    }

    single<IFreeHandsGetRecognizedCvPhotoInteractor> {
        val api = get<IFreeHandsApi>()
        val mapper = get<IMapper<String, FreeHandsEvent>>(named("repoFreeHandsMapper"))
        FreeHandsGetRecognizedCvPhotoInteractor(
            api = api,
            freeHandsMapper = mapper
        )
    }

    single<IFreeHandsGetVectorImagesInteractor> {
        val api = get<IFreeHandsApi>()
        FreeHandsGetVectorImagesInteractor(api)
    }

    single<IFreeHandsGetVectorsInteractor> {
        val api = get<IFreeHandsApi>()
        FreeHandsGetVectorsInteractor(api)
    }

    single<IFreeHandsIdentificationInteractor> {
        val api = get<IFreeHandsApi>()
        val mapper = get<IMapper<String, FreeHandsEvent>>(named("repoFreeHandsMapper"))
        FreeHandsIdentificationInteractor(
            api = api,
            mapper = mapper
        )
    }

    single<IFreeHandsLoadGalleryInteractor> {
        val api = get<IFreeHandsApi>()
        FreeHandsLoadGalleryInteractor(api)
    }

    single<IFreeHandsCheckVectorSocketEventsHandler> {
        FreeHandsCheckVectorSocketEventsHandler()
    }

    single<IFreeHandsDeleteVectorSocketEventsHandler> {
        FreeHandsDeleteVectorSocketEventsHandler()
    }

    single<IFreeHandsVectorLoadingSocketEventsHandler>(named("repoLoadVectorSocketEventHandler")) {
        FreeHandsVectorLoadingSocketEventsHandler()
    }

    single<IFreeHandsIdentificationSocketEventHandler> {
        FreeHandsIdentificationSocketEventHandler(get())
    }

    single<IFreeHandsLoadGallerySocketEventsHandler> {
        FreeHandsLoadGallerySocketEventsHandler()
    }
}

val repoFinancialInfoModule = module {
    single<FinancialInfoApiBuilder> {
        FinancialInfoApiBuilder(get(), RepoModuleConfigurator.urlProvider as FinancialInfoUrlProvider)
    }
    single<IFinancialInfoApi> {
        get<FinancialInfoApiBuilder>().createAPI() as IFinancialInfoApi
    }
    single<IMapperJsonResponse<ApiResponse, FinancialInfoResponse>>(named("repoFinancialInfoMapper")) {
        FinancialInfoMapper(get())
    }
    single<IFinancialInfoInteractor> {
        FinancialInfoInteractor(get(), get(named("repoFinancialInfoMapper")))
    }
}

/**
 * Returns mock when isMockEnvironment is true, e.g. selectNormalOrMock(true, a, b) returns b. Both
 * values already exist before this is called.
 */
fun <T> selectNormalOrMock(
    isMockEnvironment: Boolean,
    normal: T,
    mock: T
): T {
    return if (isMockEnvironment) mock else normal
}

/**
 * override = true lets a definition here replace an earlier one with the same type and qualifier
 * instead of failing when the module loads.
 */
val repoModule = module (override = true){
    single<IMapper<String, ru.zenriria.repo.notification.entity.UnifiedPush>> {
        UnifiedPushMapper(get())
    }
    single<IUnifiedPushInteractor> {
        // Resolved by qualifier, so the first get fails unless a definition named
        // "mobNotificationPush" is loaded.
        UnifiedPushInteractor(get(named("mobNotificationPush")))
    }

    single<IProfileApiBuilder> {
        ProfileApiBuilder(
            builder = get(),
            urlProvider = RepoModuleConfigurator.urlProvider as ProfileUrlProvider
        )
    }
    single<IProfileApi> { get<IProfileApiBuilder>().createAPI() }

    single<ILkPaymentApiBuilder> {
        LkPaymentApiBuilder(
            builder = get(),
            urlProvider = RepoModuleConfigurator.urlProvider as LkPaymentUrlProvider
        )
    }
    single<ILkPaymentApi> {
        get<ILkPaymentApiBuilder>().createAPI()
    }

    // Платежная система
    single<IPsBankApiBuilder> {
        // Both builders are constructed before the choice is made, because arguments are evaluated
        // first. Each one resolves its own builder and casts the provider, so the cast must hold
        // in mock and normal modes alike.
        selectNormalOrMock (
            RepoModuleConfigurator.isMockEnvironment,
            PsBankApiBuilder(
                builder = get(),
                urlProvider = RepoModuleConfigurator.urlProvider as PsBankUrlProvider
            ),
            PsBankApiBuilderMock(
                builder = get(),
                urlProvider = RepoModuleConfigurator.urlProvider as PsBankUrlProvider
            )

        )
    }
    single<IPsBankApi> { get<IPsBankApiBuilder>().createAPI() }

    // Платежные системы
    single<IPsApiBuilder> {

        LFPsApiBuilder(
            builder = get(),
            urlProvider = RepoModuleConfigurator.urlProvider as LFPsUrlProvider
        )
    }
    single<IPsApi> { get<IPsApiBuilder>().createAPI() }

    // Type arguments are erased at runtime, so IMapper and IMapperJsonResponse definitions are
    // told apart only by qualifier. Consumers must request this one by "repoPsMapper".
    single<IMapperJsonResponse<*, *>> (named("repoPsMapper")) {
            PsMapper(get())
    }


    single<IAuthApiBuilder> {
        AuthApiBuilder(builder = get(), get())
    }

    single<IAuthApi> {
        get<IAuthApiBuilder>().createAPI()
    }

    single<IAuthResponseMapper> {
        AuthResponseMapper(gson = get())
    }

    // Bound to the concrete class, so consumers must request ResetPassCodeInteractor itself, not
    // an interface.
    single<ResetPassCodeInteractor> {
        ResetPassCodeInteractor(
            api = get(),
            gson = get(),
            mapper = get()
        )
    }

    single<IPsInteractor> {
            LFPsInteractor(api = get<IPsApi>(), mapper = get (named("repoPsMapper")))
    }

    single<IPsBankInteractor> {
        PsBankInteractor(
            api = get(),
            mapper = get (named("repoPsMapper"))
        )
    }


    single<IPaymentMethodsApiBuilder> {
        PaymentMethodsApiBuilder(get(), RepoModuleConfigurator.urlProvider as PaymentMethodsUrlProvider)
    }
    single<IPaymentMethodsApi> {
        get<IPaymentMethodsApiBuilder>().createAPI()
    }

    single<ICvApiBuilder> {
        CvApiBuilder(get(), RepoModuleConfigurator.urlProvider as CvUrlProvider)
    }

    single<ICvApi> {
        get<ICvApiBuilder>().createAPI()
    }

    single<IPromisedFeeApiBuilder> {
        PromisedFeeApiBuilder(get(), RepoModuleConfigurator.urlProvider as PromisedFeeUrlProvider)
    }
    single<IPromisedFeeApi> {
        get<IPromisedFeeApiBuilder>().createAPI()
    }


    single<IVouchersInteractor> {
        VouchersInteractor(get(named("mobCallCenterPush")))
    }


    // инфоорбиты
    single<IInfoOrbitPush> {
        InfoOrbitPushApiBuilder(get(), RepoModuleConfigurator.urlProvider as InfoOrbitUrlProvider)
    }

    single<IPushMapper> {
        PushMapper()
    }

    single<IConnectionStepInteractor> {

        ConnectionStepInteractor(
            api = get(named("mobCallCenterPush")),
            gson = get()
        )

    }

}
