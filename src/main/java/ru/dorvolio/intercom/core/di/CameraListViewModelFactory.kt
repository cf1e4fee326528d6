/*
 * Builds a CameraListViewModel for Koin by pulling its five dependencies from the resolving scope.
 * The passed parameters are never read, so every instance is wired the same way. A missing binding
 * for any of the five types makes the request fail at runtime.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.core.eventbus.RxEventBus
import ru.zenriria.devices.cameraList.ICameraListInteractor
import ru.zenriria.devices.cameraList.ui.CameraListViewModel
import ru.zenriria.devices.interactors.IGetPrivateCamerasData

internal object CameraListViewModelFactory : (Scope, DefinitionParameters) -> CameraListViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CameraListViewModel {
        return CameraListViewModel(
            interactor = scope.get<ICameraListInteractor>(),
            eventBus = scope.get<RxEventBus>(),
            storage = scope.get<Storage>(),
            privateCamerasData = scope.get<IGetPrivateCamerasData>(),
            selectPlaceInteractor = scope.get<ISelectPlaceInteractor>(),
        )
    }

}
