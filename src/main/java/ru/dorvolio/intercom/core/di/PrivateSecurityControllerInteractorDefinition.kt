/*
 * Builds the private security controller interactor from storage and the devices interactor; the
 * definition parameters go unused.
 */
package ru.dorvolio.intercom.core.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.devices.interactors.IDevicesInteractor
import ru.zenriria.devices.interactors.IPrivateSecurityControllerInteractor
import ru.zenriria.devices.interactors.PrivateSecurityControllerInteractor

internal object PrivateSecurityControllerInteractorDefinition :
    Function2<Scope, DefinitionParameters, IPrivateSecurityControllerInteractor> {
    /**
     * Storage comes first here, unlike in the controller data definitions; resolving it may also
     * trigger building the shared devices interactor.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IPrivateSecurityControllerInteractor =
        PrivateSecurityControllerInteractor(scope.get<Storage>(), scope.get<IDevicesInteractor>())
}
