/*
 * Supplies Koin with a ShopViewModel whose single dependency, the shop-link interactor, is
 * resolved from the scope.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.dorvolio.intercom.shop.ShopViewModel
import ru.zenriria.domain.shop.IGetShopLinkInteractor

internal object ShopViewModelFactory : Function2<Scope, DefinitionParameters, ShopViewModel> {
    /**
     * definitionParameters are ignored, so the result depends only on what the scope holds.
     */
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): ShopViewModel {
        return ShopViewModel(
            getShopLinkInteractor = scope.get<IGetShopLinkInteractor>(),
        )
    }
}
