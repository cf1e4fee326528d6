/*
 * A Koin module wiring the personal camera add master. A single builder makes two API clients from
 * the shared BaseApiBuilder and UrlSwitcher. Named mappers turn ApiResponse into typed answers,
 * and repo interactors each pair one client with one mapper. Domain interactors are built by type
 * on those and on each other, and four view models draw from the same graph. Koin creates a single
 * on its first request, so the order of definitions here does not matter.
 */
package ru.zenriria.devices.addMastersFeature

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.dorvolio.intercom.core.di.UrlSwitcher
import ru.zenriria.devices.addMastersFeature.domain.ActivationProgressPrivateCameraInteractor
import ru.zenriria.devices.addMastersFeature.domain.AddMasterPrivateCameraUserInputInteractor
import ru.zenriria.devices.addMastersFeature.domain.AddMastersFeatureInteractor
import ru.zenriria.devices.addMastersFeature.domain.CheckPrivateCameraInteractor
import ru.zenriria.devices.addMastersFeature.domain.ConditionsNotMetToConnectCameraViaWifiInteractor
import ru.zenriria.devices.addMastersFeature.domain.ConnectPrivateCameraToWifiFromAndroid10Interactor
import ru.zenriria.devices.addMastersFeature.domain.ErrorMessageForErrorScreenInteractor
import ru.zenriria.devices.addMastersFeature.domain.GetIdentificationDataForImouModels
import ru.zenriria.devices.addMastersFeature.domain.GetIdentificationDataOnActivateScreen
import ru.zenriria.devices.addMastersFeature.domain.InProcessOfConnectingCameraViaWifiInteractor
import ru.zenriria.devices.addMastersFeature.domain.IsLastErrorShowedInteractor
import ru.zenriria.devices.addMastersFeature.domain.IsLoadingListOfCameraModelsInteractor
import ru.zenriria.devices.addMastersFeature.domain.PrivateCameraAddMasterEvents
import ru.zenriria.devices.addMastersFeature.domain.PrivateCameraAddMasterScreenRouter
import ru.zenriria.devices.addMastersFeature.domain.PrivateCameraIdentificationData
import ru.zenriria.devices.addMastersFeature.domain.PrivateCameraModelListInteractor
import ru.zenriria.devices.addMastersFeature.domain.UserSelectCameraModelInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IActivationProgressPrivateCameraInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IAddMasterPrivateCameraUserInputInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IAddMastersFeatureInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.ICheckPrivateCameraInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IConditionsNotMetToConnectCameraViaWifiInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IConnectPrivateCameraToWifiFromAndroid10Interactor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IErrorMessageForErrorScreenInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IGetIdentificationDataForImouModels
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IGetIdentificationDataOnActivateScreen
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IInProcessOfConnectingCameraViaWifiInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IIsLastErrorShowedInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IIsLoadingListOfCameraModelsInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IPrivateCameraAddMasterEvents
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IPrivateCameraAddMasterScreenRouter
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IPrivateCameraIdentificationData
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IPrivateCameraModelListInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IUserSelectCameraModelInteractor
import ru.zenriria.devices.addMastersFeature.domain.mappers.IQrIdentificationDataMapper
import ru.zenriria.devices.addMastersFeature.domain.mappers.QrIdentificationDataMapper
import ru.zenriria.devices.addMastersFeature.presentation.PrivateCameraAddMasterViewModel
import ru.zenriria.devices.addMastersFeature.presentation.screen.errorScreen.PrivateCameraAddMasterErrorViewModel
import ru.zenriria.devices.addMastersFeature.presentation.screen.preparePrivateCamera.EthernetConnectPrivateCameraScreenViewModel
import ru.zenriria.devices.addMastersFeature.presentation.screen.selectCameraModel.SelectCameraModelViewModel
import ru.zenriria.devices.addMastersFeature.repo.AddMastersApiBuilder
import ru.zenriria.devices.addMastersFeature.repo.IAddMasterForPrivateCameraApi
import ru.zenriria.devices.addMastersFeature.repo.IAddMasterForPrivateCameraApiLongTimeout
import ru.zenriria.devices.addMastersFeature.repo.entity.AddPrivateCameraResponse
import ru.zenriria.devices.addMastersFeature.repo.entity.PrivateCameraAvailableRepoResponse
import ru.zenriria.devices.addMastersFeature.repo.entity.PrivateCameraModelListResponse
import ru.zenriria.devices.addMastersFeature.repo.interactors.AddPrivateCameraInteractor
import ru.zenriria.devices.addMastersFeature.repo.interactors.CheckPrivateCameraAvailableInteractor
import ru.zenriria.devices.addMastersFeature.repo.interactors.GetPrivateCameraModelListInteractor
import ru.zenriria.devices.addMastersFeature.repo.interactors.interfaces.IAddPrivateCameraInteractor
import ru.zenriria.devices.addMastersFeature.repo.interactors.interfaces.ICheckPrivateCameraAvailableInteractor
import ru.zenriria.devices.addMastersFeature.repo.interactors.interfaces.IGetPrivateCameraModelListInteractor
import ru.zenriria.devices.addMastersFeature.repo.interactors.mappers.AddPrivateCameraMapper
import ru.zenriria.devices.addMastersFeature.repo.interactors.mappers.CheckPrivateCameraAvailableMapper
import ru.zenriria.devices.addMastersFeature.repo.interactors.mappers.GetPrivateCameraModelListMapper
import ru.zenriria.repo.common.IMapperJsonResponse
import ru.zenriria.repo.http.ApiResponse
import ru.zenriria.repo.http.BaseApiBuilder

/**
 * The personal camera add master: its server API, the repo and domain interactors the master's
 * screens share, and the screens' view models. Every interactor is one instance, so all screens of
 * the master see the same choices, requests and answers.
 */
val addMastersFeature = module {

    // One builder instance backs both client definitions below.
    single {
        AddMastersApiBuilder(
            get<BaseApiBuilder>(),
            get<UrlSwitcher>()
        )
    }
    // Two separate clients come from the same builder. Each repo interactor gets whichever of the
    // two interfaces its constructor parameter declares.
    single<IAddMasterForPrivateCameraApi> { get<AddMastersApiBuilder>().createAddMasterForPrivateCameraAPI() }
    // Registered under its own interface, so it never replaces the client above when resolved by
    // type.
    single<IAddMasterForPrivateCameraApiLongTimeout> {
        get<AddMastersApiBuilder>().createAddMasterForPrivateCameraAPILongTimeout()
    }

    // Koin keys definitions by erased class, so the three mappers share the IMapperJsonResponse
    // key and only the name tells them apart.
    single<IMapperJsonResponse<ApiResponse, PrivateCameraModelListResponse>>(named("getPrivateCameraModelListMapper")) {
        // The mapper's single argument is resolved by its parameter type from the graph.
        GetPrivateCameraModelListMapper(get())
    }
    // Same pattern as above, with a different name so that the definitions do not collide.
    single<IMapperJsonResponse<ApiResponse, PrivateCameraAvailableRepoResponse>>(named("checkPrivateCameraAvailableMapper")) {
        CheckPrivateCameraAvailableMapper(get())
    }
    // Same pattern again; the three names are plain strings and must match the lookups below
    // exactly.
    single<IMapperJsonResponse<ApiResponse, AddPrivateCameraResponse>>(named("addPrivateCameraMapper")) {
        AddPrivateCameraMapper(get())
    }
    single<IGetPrivateCameraModelListInteractor> {
        // The first get() resolves a client by type, and the named get picks this interactor's
        // mapper. An unnamed lookup would not find these mappers, because they are registered only
        // under names.
        GetPrivateCameraModelListInteractor(get(), get(named("getPrivateCameraModelListMapper")))
    }
    single<ICheckPrivateCameraAvailableInteractor> {
        // Takes the availability mapper. Swapping names between the lookups would still compile
        // but would fail when cast at runtime.
        CheckPrivateCameraAvailableInteractor(get(), get(named("checkPrivateCameraAvailableMapper")))
    }
    single<IAddPrivateCameraInteractor> {
        // Takes the add mapper; the answer is typed as AddPrivateCameraResponse.
        AddPrivateCameraInteractor(get(), get(named("addPrivateCameraMapper")))
    }

    // Built with no arguments. Every dependent gets the same instance, so anything it holds lasts
    // until Koin is stopped.
    single<IAddMasterPrivateCameraUserInputInteractor> { AddMasterPrivateCameraUserInputInteractor() }
    // The arguments are inferred from the constructor's parameter types and may come from this or
    // other modules.
    single<IPrivateCameraModelListInteractor> { PrivateCameraModelListInteractor(get(), get(), get()) }
    single<IConditionsNotMetToConnectCameraViaWifiInteractor> { ConditionsNotMetToConnectCameraViaWifiInteractor() }
    single<IConnectPrivateCameraToWifiFromAndroid10Interactor> { ConnectPrivateCameraToWifiFromAndroid10Interactor() }
    // A stateless constructor, but shared like every other single here.
    single<IIsLastErrorShowedInteractor> { IsLastErrorShowedInteractor() }
    // The mapper for QR identification data, injected by interface into the interactors that need
    // it.
    single<IQrIdentificationDataMapper> { QrIdentificationDataMapper() }
    single<IUserSelectCameraModelInteractor> { UserSelectCameraModelInteractor(get()) }
    single<IIsLoadingListOfCameraModelsInteractor> { IsLoadingListOfCameraModelsInteractor(get(), get()) }
    single<IGetIdentificationDataForImouModels> { GetIdentificationDataForImouModels(get(), get()) }
    // Five arguments, each resolved by type. Reordering the constructor's parameters needs no
    // change here, as long as each type stays unambiguous.
    single<IGetIdentificationDataOnActivateScreen> {
        GetIdentificationDataOnActivateScreen(get(), get(), get(), get(), get())
    }
    single<IPrivateCameraIdentificationData> { PrivateCameraIdentificationData(get()) }
    single<ICheckPrivateCameraInteractor> { CheckPrivateCameraInteractor(get(), get(), get(), get()) }
    // Written fully qualified because the imported repo interface has the same simple name. The
    // two are different classes and therefore different keys.
    single<ru.zenriria.devices.addMastersFeature.domain.interfaces.IAddPrivateCameraInteractor> {
        ru.zenriria.devices.addMastersFeature.domain.AddPrivateCameraInteractor(get(), get(), get(), get(), get())
    }
    single<IActivationProgressPrivateCameraInteractor> {
        ActivationProgressPrivateCameraInteractor(get(), get(), get())
    }
    single<IInProcessOfConnectingCameraViaWifiInteractor> {
        // Seven arguments, all bound by parameter type; two parameters of the same type would
        // receive the same single.
        InProcessOfConnectingCameraViaWifiInteractor(get(), get(), get(), get(), get(), get(), get())
    }
    single<IErrorMessageForErrorScreenInteractor> {
        ErrorMessageForErrorScreenInteractor(get(), get(), get(), get(), get())
    }
    single<IPrivateCameraAddMasterEvents> {
        // Eleven arguments, the widest set in this module; each get() infers its type from the
        // matching parameter.
        PrivateCameraAddMasterEvents(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    // The router is also a single, so every screen shares one routing instance.
    single<IPrivateCameraAddMasterScreenRouter> { PrivateCameraAddMasterScreenRouter(get(), get(), get(), get()) }
    // Five arguments, resolved from the domain definitions above and from other modules.
    single<IAddMastersFeatureInteractor> { AddMastersFeatureInteractor(get(), get(), get(), get(), get()) }

    // viewModel definitions give each owner its own instance, kept across configuration changes.
    // The singles they take stay shared across screens.
    viewModel { SelectCameraModelViewModel(get(), get(), get(), get(), get()) }
    // Needs one dependency, resolved by type.
    viewModel { EthernetConnectPrivateCameraScreenViewModel(get()) }
    // Three arguments from the shared graph, so the error screen sees the same interactors the
    // other screens used.
    viewModel { PrivateCameraAddMasterErrorViewModel(get(), get(), get()) }
    // Seven arguments; like the other view models it is created only when a screen requests it.
    viewModel { PrivateCameraAddMasterViewModel(get(), get(), get(), get(), get(), get(), get()) }
}
