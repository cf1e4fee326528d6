/*
 * Builds the camera settings interactor from the devices API, scheduler, storage and camera list
 * mapper, each resolved from the scope Koin passes in; the definition parameters go unused.
 */
package ru.dorvolio.intercom.core.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.core.rx.IDefaultScheduler
import ru.zenriria.devices.backend.api.IDevicesApi
import ru.zenriria.devices.cameraSettingsList.CameraSettingsInteractor
import ru.zenriria.devices.entity.MyCamera
import ru.zenriria.devices.entity.MyCameraListRawResponse
import ru.zenriria.devices.interactors.mappers.IPrivateCameraMapper

internal object CameraSettingsInteractorDefinition :
    Function2<Scope, DefinitionParameters, CameraSettingsInteractor> {
    /**
     * The mapper must be fetched under the name privateCameraMapper, since appDevicesModule
     * registers it only with that qualifier; an unqualified get would not find it.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CameraSettingsInteractor =
        CameraSettingsInteractor(
            scope.get<IDevicesApi>(),
            scope.get<IDefaultScheduler>(),
            scope.get<Storage>(),
            scope.get<IPrivateCameraMapper<MyCameraListRawResponse, List<MyCamera>>>(named("privateCameraMapper"))
        )
}
