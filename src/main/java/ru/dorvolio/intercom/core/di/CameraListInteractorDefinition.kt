/*
 * Builds the camera list interactor for Koin. When the container invokes this object with a scope,
 * it resolves the devices API, default schedulers, storage and a named camera mapper from that
 * scope. It passes them to a new interactor on each call.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.core.rx.IDefaultScheduler
import ru.zenriria.devices.backend.api.IDevicesApi
import ru.zenriria.devices.cameraList.CameraListInteractor
import ru.zenriria.devices.cameraList.ICameraListInteractor
import ru.zenriria.devices.entity.MyCamera
import ru.zenriria.devices.entity.MyCameraListRawResponse
import ru.zenriria.devices.interactors.mappers.IPrivateCameraMapper

internal object CameraListInteractorDefinition : (Scope, DefinitionParameters) -> ICameraListInteractor {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ICameraListInteractor {

        val devicesApi = scope.get<IDevicesApi>()

        val schedulers = scope.get<IDefaultScheduler>()

        val storage = scope.get<Storage>()

        // The lookup asks for the qualifier privateCameraMapper, so it resolves the mapper
        // registered under that name rather than an unqualified mapper binding.
        val privateCameraMapper = scope.get<IPrivateCameraMapper<MyCameraListRawResponse, List<MyCamera>>>(qualifier = named("privateCameraMapper"))

        return CameraListInteractor(devicesApi, schedulers, storage, privateCameraMapper)
    }
}
