/*
 * Koin definition that builds the shop URL API through the shared BaseApiBuilder. It uses the shop
 * base URL from RepoModuleConfigurator's url provider.
 */
package ru.zenriria.repo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.zenriria.repo.devices_shop_url.api.IDevicesShopUrlApi
import ru.zenriria.repo.http.BaseApiBuilder

internal object DevicesShopUrlApiDefinition : (Scope, DefinitionParameters) -> IDevicesShopUrlApi {
    /**
     * The as cast throws ClassCastException if buildApi's result does not implement
     * IDevicesShopUrlApi.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<BaseApiBuilder>().buildApi(
            RepoModuleConfigurator.urlProvider.shopUrl(),
            IDevicesShopUrlApi::class.java
        ) as IDevicesShopUrlApi
}
