/*
 * Builds a ControllerTypeViewModel for Koin from the shop URL interactor and Storage taken from
 * the scope.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.devices.type.ControllerTypeViewModel
import ru.zenriria.repo.devices_shop_url.IDevicesShopUrlInteractor

/**
 * Definition for [ru.zenriria.devices.type.ControllerTypeViewModel]
 */
@Suppress("ClassName")
private object ControllerTypeViewModelDefinition :
    Function2<Scope, DefinitionParameters, ControllerTypeViewModel> {
    /**
     * This uses the same wiring as the device-type model but without the available-products
     * source. The parameters go unused, so every value comes from the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        ControllerTypeViewModel(
            scope.get<IDevicesShopUrlInteractor>(),
            scope.get<Storage>()
        )
}
