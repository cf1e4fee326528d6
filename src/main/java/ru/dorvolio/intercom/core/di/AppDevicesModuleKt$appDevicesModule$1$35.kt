/*
 * Builds a DeviceTypeViewModel for Koin from three collaborators that it resolves out of the
 * requesting scope.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.devices.type.DeviceTypeViewModel
import ru.zenriria.domain.availableProducts.IGetAvailableProductsData
import ru.zenriria.repo.devices_shop_url.IDevicesShopUrlInteractor

/**
 * Definition for [ru.zenriria.devices.type.DeviceTypeViewModel]
 */
@Suppress("ClassName")
private object DeviceTypeViewModelDefinition :
    Function2<Scope, DefinitionParameters, DeviceTypeViewModel> {
    /**
     * The products source, the shop URL interactor and Storage are resolved in constructor order
     * and passed by position. The DefinitionParameters are ignored, so callers cannot supply
     * values, and a missing binding makes scope.get throw before any construction.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        DeviceTypeViewModel(
            scope.get<IGetAvailableProductsData>(),
            scope.get<IDevicesShopUrlInteractor>(),
            scope.get<Storage>(),
        )
}
