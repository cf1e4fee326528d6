/*
 * Declares Koin modules that wire the repository layer. Each API builder gets an injected
 * dependency plus the url provider held by RepoModuleConfigurator, cast to its feature's provider
 * type, and the API it creates is shared by that feature's interactors. Free-hands socket events
 * go from the "real" socket through the named mapper into one shared combiner, which
 * GetFreeHandsEvents reads. Financial info pairs its API with a named JSON-response mapper in one
 * interactor. repoModule is built from RepoModuleLambda with override enabled.
 */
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
import ru.zenriria.repo.free_hands.GetFreeHandsEvents
import ru.zenriria.repo.free_hands.IGetFreeHandsEvents
import ru.zenriria.repo.free_hands.activation.FreeHandsActivationInteractor
import ru.zenriria.repo.free_hands.activation.IFreeHandsActivationInteractor
import ru.zenriria.repo.free_hands.add_vector.FreeHandsAddVectorInteractor
import ru.zenriria.repo.free_hands.add_vector.IFreeHandsAddVectorInteractor
import ru.zenriria.repo.free_hands.api.FreeHandsApiBuilder
import ru.zenriria.repo.free_hands.api.FreeHandsUrlProvider
import ru.zenriria.repo.free_hands.api.IFreeHandsApi
import ru.zenriria.repo.free_hands.check_vector.FreeHandsCheckVectorInteractor
import ru.zenriria.repo.free_hands.check_vector.IFreeHandsCheckVectorInteractor
import ru.zenriria.repo.free_hands.combiner.FreeHandsEventsCombiner
import ru.zenriria.repo.free_hands.combiner.IFreeHandsEventsCombiner
import ru.zenriria.repo.free_hands.delete_vector.FreeHandsDeleteVectorInteractor
import ru.zenriria.repo.free_hands.delete_vector.IFreeHandsDeleteVectorInteractor
import ru.zenriria.repo.free_hands.entity.FreeHandsEvent
import ru.zenriria.repo.free_hands.mappers.FreeHandsMapper
import ru.zenriria.repo.free_hands.socket.FreeHandsEventsFromSocket
import ru.zenriria.repo.free_hands.socket.IFreeHandsEventsFromSocket
import ru.zenriria.repo.free_hands.status.FreeHandsStatusInteractor
import ru.zenriria.repo.free_hands.status.IFreeHandsStatusInteractor
import ru.zenriria.repo.http.ApiResponse

val repoFreeHandsModule = module {
    single<FreeHandsApiBuilder> {
        // The cast runs when this definition is first resolved and throws ClassCastException
        // unless RepoModuleConfigurator.urlProvider is a FreeHandsUrlProvider, so that provider
        // must be set before IFreeHandsApi is requested.
        FreeHandsApiBuilder(get(), RepoModuleConfigurator.urlProvider as FreeHandsUrlProvider)
    }
    single<IFreeHandsApi> {
        // Because single caches its result, createAPI runs once and every interactor below gets
        // the same API instance.
        get<FreeHandsApiBuilder>().createAPI()
    }
    // Named, since IMapper definitions differ only by erased type arguments. Users look it up by
    // the same name.
    single<IMapper<String, FreeHandsEvent>>(named("repoFreeHandsMapper")) {
        FreeHandsMapper(get())
    }

    single<IFreeHandsActivationInteractor> {
        FreeHandsActivationInteractor(
            api = get()
        )
    }

    single<IFreeHandsAddVectorInteractor> {
        FreeHandsAddVectorInteractor(
            api = get()
        )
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

    single<IFreeHandsStatusInteractor> {
        FreeHandsStatusInteractor(
            api = get()
        )
    }

    // One combiner gathers the socket's events for every reader of them.
    single<IFreeHandsEventsCombiner> {
        FreeHandsEventsCombiner()
    }

    single<IFreeHandsEventsFromSocket> {
        // The socket is found by the "real" qualifier and the mapper by the exact name it was
        // registered under; a mismatched name fails only when this definition is resolved.
        FreeHandsEventsFromSocket(
            socket = get(named("real")),
            mapper = get(named("repoFreeHandsMapper")),
            combiner = get()
        )
    }

    single<IGetFreeHandsEvents> {
        // This reads from the same combiner instance that FreeHandsEventsFromSocket fills, since
        // the combiner is a single.
        GetFreeHandsEvents(
            combiner = get()
        )
    }
}

val repoFinancialInfoModule = module {
    single<FinancialInfoApiBuilder> {
        // As with the free-hands builder, this cast throws at first resolution unless urlProvider
        // is a FinancialInfoUrlProvider.
        FinancialInfoApiBuilder(get(), RepoModuleConfigurator.urlProvider as FinancialInfoUrlProvider)
    }
    single<IFinancialInfoApi> {
        get<FinancialInfoApiBuilder>().createAPI()
    }
    // Named for the same erased-type reason as the free-hands mapper; the interactor below
    // resolves it by this name.
    single<IMapperJsonResponse<ApiResponse, FinancialInfoResponse>>(named("repoFinancialInfoMapper")) {
        FinancialInfoMapper(get())
    }
    single<IFinancialInfoInteractor> {
        FinancialInfoInteractor(get(), get(named("repoFinancialInfoMapper")))
    }
}

/**
 * Returns mockApi when isMockEnvironment is true, e.g. selectNormalOrMock(true, a, b) returns b.
 * Both values already exist before this is called.
 */
fun <T> selectNormalOrMock(
    isMockEnvironment: Boolean,
    normalApi: T,
    mockApi: T
): T {
    return if (isMockEnvironment) mockApi else normalApi
}

/**
 * With override = true, these definitions may replace earlier ones of the same type instead of
 * Koin rejecting the duplicate at load time.
 */
val repoModule = module(override = true, moduleDeclaration = RepoModuleLambda)
