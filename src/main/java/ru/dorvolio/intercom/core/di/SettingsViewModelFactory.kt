/*
 * Builds SettingsViewModel for injection by pulling Storage, SubPlacesProvider, the
 * subscribers-places interactor and the permission-alert interactor from the given Koin scope.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.ISubscribersPlacesInteractor
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.get_permission.interactor.IShowPermissionAlertsInteractor
import ru.dorvolio.intercom.navigation.drawer.data.SubPlacesProvider
import ru.dorvolio.intercom.settings.SettingsViewModel

internal object SettingsViewModelFactory :
    (Scope, DefinitionParameters) -> SettingsViewModel {

    /**
     * Dependencies are passed positionally in constructor order. A missing registration makes get
     * throw when the view model is requested.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SettingsViewModel =
        SettingsViewModel(
            scope.get<Storage>(),
            scope.get<SubPlacesProvider>(),
            scope.get<ISubscribersPlacesInteractor>(),
            scope.get<IShowPermissionAlertsInteractor>()
        )

}
