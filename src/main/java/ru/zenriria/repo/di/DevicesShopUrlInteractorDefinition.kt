/*
 * Koin definition that creates a DevicesShopUrlInteractor. Both constructor arguments are resolved
 * from the Koin scope by the types the constructor expects.
 */
package ru.zenriria.repo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.zenriria.repo.devices_shop_url.DevicesShopUrlInteractor
import ru.zenriria.repo.devices_shop_url.IDevicesShopUrlInteractor

internal object DevicesShopUrlInteractorDefinition : (Scope, DefinitionParameters) -> IDevicesShopUrlInteractor {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        DevicesShopUrlInteractor(
            api = scope.get(),
            schedulersFactory = scope.get()
        )
}
