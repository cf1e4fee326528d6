/*
 * Builds MoreViewModel for dependency injection by resolving its six interactors from the Koin
 * scope passed in. The view model therefore never looks up its collaborators itself.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.IAppVersionInteractor
import ru.dorvolio.intercom.core.IUsersInteractor
import ru.dorvolio.intercom.core.payment_link.IPaymentLinkInteractor
import ru.dorvolio.intercom.more.MoreViewModel
import ru.zenriria.domain.common.EngineerMenuInteractor
import ru.zenriria.domain.financial_info.IFinancialInfoBannerInteractor
import ru.zenriria.domain.shop.IShopLinkAvailableInteractor

internal object MoreViewModelFactory :
    (Scope, DefinitionParameters) -> MoreViewModel {

    /**
     * Arguments are resolved in constructor order, and each is looked up by type alone. If any one
     * is not registered in the scope, Koin's get throws and no view model is built.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MoreViewModel =
        MoreViewModel(
            scope.get<IShopLinkAvailableInteractor>(),
            scope.get<IUsersInteractor>(),
            scope.get<IPaymentLinkInteractor>(),
            scope.get<IAppVersionInteractor>(),
            scope.get<IFinancialInfoBannerInteractor>(),
            scope.get<EngineerMenuInteractor>()
        )

}
