/*
 * Builds a CameraSenseSettingsViewModel from one value the caller supplies and two scope lookups,
 * so whoever requests it must pass the router in its parameters.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.devices.cameraSenseSettings.CameraSenseSettingsInteractor
import ru.zenriria.devices.cameraSenseSettings.CameraSenseSettingsRouter
import ru.zenriria.devices.cameraSenseSettings.CameraSenseSettingsViewModel

internal object CameraSenseSettingsViewModelFactory : (Scope, DefinitionParameters) -> CameraSenseSettingsViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CameraSenseSettingsViewModel {
        // The router is the first passed value, and the declared type makes Koin cast it to
        // CameraSenseSettingsRouter, so a missing or wrong first value fails here.
        val router: CameraSenseSettingsRouter = parameters.component1()

        return CameraSenseSettingsViewModel(
            interactor = scope.get<CameraSenseSettingsInteractor>(),
            storage = scope.get<Storage>(),
            router = router
        )
    }

}
