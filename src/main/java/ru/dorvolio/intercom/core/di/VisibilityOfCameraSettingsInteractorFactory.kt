/*
 * Builds the camera settings visibility interactor from app storage and the selected camera id
 * interactor, both found by type in the Koin scope.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.devices.cameraSettingsList.interactors.IVisibilityOfCameraSettingsInteractor
import ru.zenriria.devices.cameraSettingsList.interactors.VisibilityOfCameraSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ISelectedCameraIdInteractor

internal object VisibilityOfCameraSettingsInteractorFactory: (Scope, DefinitionParameters) -> IVisibilityOfCameraSettingsInteractor {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): IVisibilityOfCameraSettingsInteractor {
        // Storage comes from the app's core package and the selected camera id interactor from the
        // tariff plan feature, so both definitions must be present in this scope.
        return VisibilityOfCameraSettingsInteractor(
            scope.get<Storage>(),
            scope.get<ISelectedCameraIdInteractor>()
        )
    }
}
