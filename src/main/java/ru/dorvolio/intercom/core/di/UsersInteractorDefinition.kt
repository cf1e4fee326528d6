/*
 * Supplies UsersInteractor with the MyHome API, Storage and user image interactor from the
 * resolving scope. It is a factory binding, so every lookup resolves these three again and returns
 * a new interactor.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.dorvolio.intercom.core.IUsersInteractor
import ru.dorvolio.intercom.core.UsersInteractor
import ru.dorvolio.intercom.core.network.myhome.IMyHomeAPI
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.domain.free_hands.image.IGetUserImageInteractor

internal val UsersInteractorDefinition: Scope.(parametersHolder: DefinitionParameters) -> IUsersInteractor = {
    val api = get<IMyHomeAPI>()
    val storage = get<Storage>()
    val imageInteractor = get<IGetUserImageInteractor>()
    UsersInteractor(api, storage, imageInteractor)
}
