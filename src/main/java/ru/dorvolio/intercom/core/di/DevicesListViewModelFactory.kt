/*
 * Builds a DevicesListViewModel from six scope lookups, among them the list interactor, Gson and
 * the list screen theme. The passed parameters are not read.
 */
package ru.dorvolio.intercom.core.di

import com.google.gson.Gson
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.core.theme.DevicesListFragmentTheme
import ru.zenriria.core.eventbus.RxEventBus
import ru.zenriria.devices.devicesList.IDevicesListInteractor
import ru.zenriria.devices.devicesList.ui.DevicesListViewModel
import ru.zenriria.devices.interactors.IDevicesInteractor

private object DevicesListViewModelFactory : (Scope, DefinitionParameters) -> DevicesListViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DevicesListViewModel {
        // The list interactor is requested as IDevicesListInteractor, the type that
        // DevicesListInteractorFactory returns. That binding must be declared under the interface
        // for this lookup to succeed.
        return DevicesListViewModel(
            interactor = scope.get<IDevicesListInteractor>(),
            deviceInteractor = scope.get<IDevicesInteractor>(),
            eventBus = scope.get<RxEventBus>(),
            storage = scope.get<Storage>(),
            gson = scope.get<Gson>(),
            theme = scope.get<DevicesListFragmentTheme>()
        )

    }

}
