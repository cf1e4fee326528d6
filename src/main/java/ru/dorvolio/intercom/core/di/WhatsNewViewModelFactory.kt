/*
 * Builds WhatsNewViewModel for injection from the scope's Storage and the what's-new build-config
 * data provider.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.main.WhatsNewViewModel
import ru.zenriria.whats_new.domain.IWhatsNewBuildConfigDataProvider

internal object WhatsNewViewModelFactory :
    (Scope, DefinitionParameters) -> WhatsNewViewModel {

    /**
     * Both arguments are fetched by type, with no qualifier, in constructor order.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WhatsNewViewModel =
        WhatsNewViewModel(
            scope.get<Storage>(),
            scope.get<IWhatsNewBuildConfigDataProvider>(),
        )

}
