/*
 * Wires the devices feature into Koin by binding interfaces from the devices, arming and camera
 * packages to concrete classes. Each constructor argument is filled by a get() lookup by type when
 * the object is first resolved. Interactors, data loaders, mappers and network APIs are singletons
 * shared by every screen, while view models are handed out through Koin's viewModel scope. Data
 * flows from the APIs built by DevicesApiBuilder, through the data loaders and interactors, up to
 * the view models. Koin resolves lazily, so the order of declarations inside the block does not
 * matter; every requested type only has to be defined in the loaded modules.
 */
package ru.dorvolio.intercom.core.di

import org.koin.android.ext.koin.androidContext
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

import ru.dorvolio.intercom.core.IMapper
import ru.zenriria.devices.add.DeviceInstallInteractor
import ru.zenriria.devices.add.InstallPageViewModel
import ru.zenriria.devices.arming.ArmingViewModel
import ru.zenriria.devices.arming.IArmingInteractor
import ru.zenriria.devices.arming.data.IUpdateGuardOnPlaceApi
import ru.zenriria.devices.arming.data.interactors.IArmGuardOnPlaceInteractor
import ru.zenriria.devices.arming.data.interactors.IConnectGuardOnPlaceInteractor
import ru.zenriria.devices.arming.data.interactors.IDisarmGuardOnPlaceInteractor
import ru.zenriria.devices.arming.domain.ISelectControllerWithGuardOnPlaceInteractor
import ru.zenriria.devices.arming.domain.ISendRequestOnConnectGuardInteractor
import ru.zenriria.devices.arming.domain.ITryToArmGuardOnPlaceInteractor
import ru.zenriria.devices.arming.domain.ITryToDisarmGuardOnPlaceInteractor
import ru.zenriria.devices.arming.domain.IUserClickOnGuardInteractor
import ru.zenriria.devices.arming.domain.IViewStateConnectGuardOnPlaceInteractor
import ru.zenriria.devices.cameraList.ICameraListInteractor
import ru.zenriria.devices.cameraList.ui.CameraListViewModel
import ru.zenriria.devices.cameraSenseSettings.CameraSenseSettingsInteractor
import ru.zenriria.devices.cameraSenseSettings.CameraSenseSettingsViewModel
import ru.zenriria.devices.cameraSettingsList.CameraSettingsInteractor
import ru.zenriria.devices.cameraSettingsList.CameraSettingsViewModel
import ru.zenriria.devices.cameraSettingsList.interactors.IVisibilityOfCameraSettingsInteractor
import ru.zenriria.devices.cameraWifiList.CameraWifiListViewModel
import ru.zenriria.devices.cameraWifiList.WifiListInteractor
import ru.zenriria.devices.cameraWifiSettings.CameraWifiSettingsViewModel
import ru.zenriria.devices.cameraWifiSettings.ICameraWifiSettingsInteractor
import ru.zenriria.devices.controllerSettingsList.ControllerSettingsViewModel
import ru.zenriria.devices.deviceSettingsList.DeviceSettingsViewModel
import ru.zenriria.devices.deviceSettingsOfWaterController.DeviceSettingsOfWaterControllerViewModel
import ru.zenriria.devices.devicesList.IDevicesListInteractor
import ru.zenriria.devices.devicesList.ui.DevicesListViewModel
import ru.zenriria.devices.guardCallOut.GuardViewModel
import ru.zenriria.devices.guardCallOut.IGuardInteractor
import ru.zenriria.devices.interactors.IDevicesInteractor
import ru.zenriria.devices.interactors.IGetControllersLivicomData
import ru.zenriria.devices.interactors.IGetControllersLoraData
import ru.zenriria.devices.interactors.IGetControllersRubetekData
import ru.zenriria.devices.interactors.IGetGuardCallOut
import ru.zenriria.devices.interactors.IGetMeasuresData
import ru.zenriria.devices.interactors.IGetPrivateCamerasData
import ru.zenriria.devices.interactors.IPrivateSecurityControllerInteractor
import ru.zenriria.devices.interactors.mappers.IPrivateCameraMapper
import ru.zenriria.devices.measureList.IMeasureListInteractor
import ru.zenriria.devices.measureList.ui.MeasureListViewModel
import ru.zenriria.devices.measureSettingsList.MeasureSettingsViewModel
import ru.zenriria.devices.repo.DevicesApiBuilder
import ru.zenriria.devices.repo.IPrivateCameraWiFiApi
import ru.zenriria.devices.type.ControllerTypeViewModel
import ru.zenriria.devices.type.DeviceTypeViewModel
import ru.zenriria.eventsParameters.IEventsParametersInteractor
import ru.zenriria.repo.common.IMapperJsonResponse

/**
 * The module is inert until it is loaded into a Koin application; no constructor below runs before
 * a matching lookup or injection asks for it.
 */
val appDevicesModule = module {
    // Declared as factory, not single, so every resolution builds a new PrivateCameraMapper.
    // Because of the qualifier, only lookups that pass named("privateCameraMapper") match it; an
    // unqualified get<IPrivateCameraMapper>() does not find this definition.
    factory<IPrivateCameraMapper>(named("privateCameraMapper")) { PrivateCameraMapper() }
    // Bound to the interface, so consumers must request IDevicesListInteractor. The same instance
    // is reused everywhere, including by GetGuardCallOut as its devicesListInteractor.
    single<IDevicesListInteractor> { DevicesListInteractor(devicesInteractor = get(), privateSecurityControllerInteractor = get()) }
    single<IMeasureListInteractor> { MeasureListInteractor(measuresInteractor = get()) }
    // GuardInteractor combines the Livicom, Lora and Rubetek controller loaders declared further
    // down with the devices and private-security interactors. As a single, it keeps one shared
    // view of guard state for every consumer.
    single<IGuardInteractor> {
        GuardInteractor(
            controllersLivicomInteractor = get(),
            controllersLoraInteractor = get(),
            controllersRubetekInteractor = get(),
            devicesInteractor = get(),
            privateSecurityControllerInteractor = get()
        )
    }
    single<IArmingInteractor> { ArmingInteractor(guardInteractor = get(), remoteConfigInteractor = get()) }
    // Registered by its concrete class rather than an interface, so an injection point must ask
    // for CameraSenseSettingsInteractor itself.
    single { CameraSenseSettingsInteractor(privateSecurityCameraInteractor = get()) }

    single { WifiListInteractor(repository = get()) }
    single { DeviceInstallInteractor(repository = get()) }
    single<ICameraListInteractor> { CameraListInteractor(getPrivateCamerasData = get(), privateSecurityCameraInteractor = get()) }
    single { CameraSettingsInteractor(privateSecurityCameraInteractor = get()) }

    // Each Get*Data loader takes coroutineScope from the container, so all of them share whichever
    // scope instance is registered. Work they launch lives as long as that scope, not as long as a
    // screen.
    single<IGetMeasuresData> { GetMeasuresData(coroutineScope = get(), devicesConfig = get(), devicesInteractor = get()) }
    single<IGetControllersLivicomData> { GetControllersLivicomData(coroutineScope = get(), devicesConfig = get(), devicesInteractor = get(), controllerDataInteractor = get()) }
    single<IGetControllersLoraData> { GetControllersLoraData(coroutineScope = get(), devicesConfig = get(), devicesInteractor = get(), controllerDataInteractor = get()) }
    single<IGetControllersRubetekData> { GetControllersRubetekData(coroutineScope = get(), devicesConfig = get(), devicesInteractor = get(), controllerDataInteractor = get()) }
    single<IGetPrivateCamerasData> { GetPrivateCamerasData(coroutineScope = get(), devicesConfig = get(), devicesInteractor = get(), mapper = get()) }

    single<IGetGuardCallOut> { GetGuardCallOut(coroutineScope = get(), devicesInteractor = get(), devicesListInteractor = get()) }
    // Many definitions above depend on DevicesInteractor. Declaring it later is fine, because Koin
    // builds it on the first request.
    single<IDevicesInteractor> { DevicesInteractor(accountInteractor = get()) }
    single<IPrivateSecurityControllerInteractor> { PrivateSecurityControllerInteractor(devicesInteractor = get(), privateCameraInteractor = get()) }
    single<IEventsParametersInteractor> { EventsParametersInteractor(api = get()) }

    single<ICameraWifiSettingsInteractor> { CameraWifiSettingsInteractor(repository = get()) }

    // A viewModel definition yields one instance per ViewModelStoreOwner and keeps it across
    // configuration changes. The handle argument is resolved from the container like any other
    // dependency, so its type must be resolvable when the view model is injected.
    viewModel { MeasureSettingsViewModel(handle = get(), settingsInteractor = get()) }
    viewModel { MeasureListViewModel(measureListInteractor = get()) }
    viewModel { GuardViewModel(guardInteractor = get()) }
    viewModel { CameraListViewModel(cameraListInteractor = get()) }
    viewModel { DevicesListViewModel(devicesListInteractor = get()) }
    viewModel { CameraSenseSettingsViewModel(interactor = get()) }
    viewModel { CameraSettingsViewModel(interactor = get()) }
    viewModel { CameraWifiListViewModel(interactor = get()) }
    viewModel { CameraWifiSettingsViewModel(repository = get(), settingsInteractor = get()) }
    viewModel { InstallPageViewModel(interactor = get()) }
    viewModel { ArmingViewModel(armingInteractor = get()) }
    viewModel { DeviceSettingsViewModel(handle = get(), settingsInteractor = get()) }
    viewModel { DeviceSettingsOfWaterControllerViewModel(handle = get(), settingsInteractor = get()) }
    viewModel { ControllerSettingsViewModel(handle = get(), settingsInteractor = get()) }
    viewModel { DeviceTypeViewModel(interactor = get()) }
    viewModel { ControllerTypeViewModel(interactor = get()) }

    // The three JSON mappers share the IMapperJsonResponse type, so only the qualifiers tell them
    // apart. Without the names the definitions would collide, and a consumer must request the one
    // it needs with get(named(...)).
    single<IMapperJsonResponse>(named("connectGuardOnPlaceMapper")) { ConnectGuardOnPlaceMapper() }
    single<IMapperJsonResponse>(named("armGuardOnPlaceMapper")) { ArmGuardOnPlaceMapper() }
    single<IMapperJsonResponse>(named("disarmGuardOnPlaceMapper")) { DisarmGuardOnPlaceMapper() }

    // Also qualified, so a plain get<IMapper>() does not resolve this mapper; the consumer must
    // pass named("cameraWifiSettingsMapper").
    single<IMapper>(named("cameraWifiSettingsMapper")) { CameraWifiSettingsMapper(logger = get()) }

    // This starts the guard-on-place chain: connecting, choosing a controller, reacting to the
    // user's click and building view state. Each part is a single whose dependencies are other
    // singles here, so all parts see the same objects and any state those objects hold.
    single<IConnectGuardOnPlaceInteractor> { ConnectGuardOnPlaceInteractor(interactor = get(), upgradeGuardApi = get(), networkApi = get()) }
    single<ISelectControllerWithGuardOnPlaceInteractor> { SelectControllerWithGuardOnPlaceInteractor(visibleControllers = get(), recentlyOnlineGuards = get()) }
    single<IUserClickOnGuardInteractor> { UserClickOnGuardInteractor(connectInteractor = get(), tryToArmGuardOnPlaceInteractor = get(), selectControllerInteractor = get()) }
    // Both this interactor and UserClickOnGuardInteractor take selectControllerInteractor. Since
    // it is a single, both work on the same instance.
    single<IViewStateConnectGuardOnPlaceInteractor> { ViewStateConnectGuardOnPlaceInteractor(repository = get(), connectedAnchorsState = get(), logger = get(), userClickOnGuardInteractor = get(),  selectControllerInteractor = get()) }
    single<ISendRequestOnConnectGuardInteractor> { SendRequestOnConnectGuardInteractor(interactor = get(), viewStateInteractor = get()) }
    single<IArmGuardOnPlaceInteractor> { ArmGuardOnPlaceInteractor(upgradeGuardApi = get(), checkInternetInteractor = get()) }
    single<IDisarmGuardOnPlaceInteractor> { DisarmGuardOnPlaceInteractor(upgradeGuardApi = get(), viewState = get()) }
    single<ITryToArmGuardOnPlaceInteractor> { TryToArmGuardOnPlaceInteractor(api = get()) }
    single<ITryToDisarmGuardOnPlaceInteractor> { TryToDisarmGuardOnPlaceInteractor(api = get()) }
    single<IVisibilityOfCameraSettingsInteractor> { VisibilityOfCameraSettingsInteractor(repository = get()) }

    // androidContext() only works when the Koin application was started with an Android context;
    // otherwise resolving the builder fails. The builder is a singleton, and both APIs below are
    // built from it.
    single { DevicesApiBuilder(context = androidContext(), apiNameFactory = get()) }
    // get<DevicesApiBuilder>() fetches the shared builder. Because the result is a single, each
    // API is built once on first request and then reused.
    single<IUpdateGuardOnPlaceApi> { get<DevicesApiBuilder>().buildUpgradeGuardApi() }
    single<IPrivateCameraWiFiApi> { get<DevicesApiBuilder>().buildPrivateCameraWiFiApi() }
}
