/*
 * Builds a GuardViewModel from an interactor, storage and a guard call-out source, all looked up
 * by type in the Koin scope. The passed parameters are ignored.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.devices.guardCallOut.GuardViewModel
import ru.zenriria.devices.guardCallOut.IGuardInteractor
import ru.zenriria.devices.interactors.IGetGuardCallOut

private object GuardViewModelFactory : (Scope, DefinitionParameters) -> GuardViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GuardViewModel {
        // A missing binding for any of these three types makes Koin throw when the view model is
        // requested.
        return GuardViewModel(
            interactor = scope.get<IGuardInteractor>(),
            storage = scope.get<Storage>(),
            guardCallOut = scope.get<IGetGuardCallOut>()
        )
    }

}
