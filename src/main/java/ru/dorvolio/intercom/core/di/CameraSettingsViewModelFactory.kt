/*
 * Assembles a CameraSettingsViewModel entirely from the Koin scope and never reads the passed
 * parameters. Each of its eleven dependencies is resolved by type: several interactors for
 * settings, devices, camera choice, place, operator and visibility, plus storage, the event bus
 * and a theme. So every one of those types must be bound before the view model is requested.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.core.theme.CameraListFragmentTheme
import ru.zenriria.core.eventbus.RxEventBus
import ru.zenriria.devices.cameraSettingsList.CameraSettingsInteractor
import ru.zenriria.devices.cameraSettingsList.CameraSettingsViewModel
import ru.zenriria.devices.cameraSettingsList.interactors.IVisibilityOfCameraSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ISelectCameraModelInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ISelectedCameraIdInteractor
import ru.zenriria.devices.interactors.IDevicesInteractor
import ru.zenriria.domain.common.IGetSelectedPlaceInteractor
import ru.zenriria.domain.operatorId.IOperatorIdInteractor
import ru.zenriria.eventsParameters.IEventsParametersInteractor

internal object CameraSettingsViewModelFactory : (Scope, DefinitionParameters) -> CameraSettingsViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CameraSettingsViewModel {
        // Arguments are given by name, so their order here need not match the constructor's.
        // styleAttr is filled by looking up CameraListFragmentTheme by type, so that theme must be
        // bound in the scope or this call throws.
        return CameraSettingsViewModel(
            cameraSettingsInteractor = scope.get<CameraSettingsInteractor>(),
            devicesInteractor = scope.get<IDevicesInteractor>(),
            storage = scope.get<Storage>(),
            eventBus = scope.get<RxEventBus>(),
            eventsParametersInteractor = scope.get<IEventsParametersInteractor>(),
            selectCameraModelInteractor = scope.get<ISelectCameraModelInteractor>(),
            selectedCameraIdInteractor = scope.get<ISelectedCameraIdInteractor>(),
            selectedPlaceInteractor = scope.get<IGetSelectedPlaceInteractor>(),
            operatorIdInteractor = scope.get<IOperatorIdInteractor>(),
            styleAttr = scope.get<CameraListFragmentTheme>(),
            visibilityOfCameraSettingsInteractor = scope.get<IVisibilityOfCameraSettingsInteractor>()
        )

    }

}
