package ru.dorvolio.intercom.core.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.dorvolio.intercom.core.IMapper
import ru.zenriria.devices.cameraWifiSettings.CameraWifiSettingsMapper
import ru.zenriria.devices.cameraWifiSettings.entity.CameraWifiConfigurationResponse
import ru.zenriria.repo.http.ApiResponse

/**
 * Every entry but the view models is a single, so Koin builds each such type once per container, on first request.
 * Definition order here does not matter.
 */
val appDevicesModule: Module = module {
    // This qualifier must match the name used when CameraSettingsInteractor's mapper is looked up,
    // or that lookup fails.
    single(named("privateCameraMapper")) { PrivateCameraMapperDefinition(this, it) }
    single { CameraSettingsInteractorDefinition(this, it) }
    single { GetMeasuresDataDefinition(this, it) }
    single { MeasureListInteractorDefinition(this, it) }
    single { GetControllersLivicomDataDefinition(this, it) }
    single { GetControllersLoraDataDefinition(this, it) }
    single { GetControllersRubetekDataDefinition(this, it) }
    single { GetPrivateCamerasDataDefinition(this, it) }
    single { GetGuardCallOutDefinition(this, it) }
    single { DevicesInteractorDefinition(this, it) }
    single { DeviceInstallInteractorDefinition(this, it) }
    single { PrivateSecurityControllerInteractorDefinition(this, it) }
    single { EventsParametersInteractorDefinition(this, it) }
    // The user's cameras: their list and each one's settings.
    single { CameraListInteractorDefinition(this, it) }
    single { VisibilityOfCameraSettingsInteractorFactory(this, it) }
    // The devices backend's APIs (the guard commands, a camera's Wi-Fi), both from one builder.
    single { DevicesApiBuilderFactory(this, it) }
    single { UpdateGuardOnPlaceApiFactory(this, it) }
    single { PrivateCameraWiFiApiFactory(this, it) }
    // A camera's sensitivity and Wi-Fi settings, as AppDevicesModule.kt registers them.
    single { CameraSenseSettingsDefinition(this, it) }
    viewModel { CameraSenseSettingsViewModelFactory(this, it) }
    single { CameraWifiSettingsInteractorFactory(this, it) }
    single<IMapper<ApiResponse, CameraWifiConfigurationResponse>>(named("cameraWifiSettingsMapper")) { CameraWifiSettingsMapper() }
    viewModel { CameraWifiSettingsViewModelDefinition(this, it) }
}
