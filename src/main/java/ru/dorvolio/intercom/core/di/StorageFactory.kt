/*
 * Supplies Koin with Storage, built over the local-storage abstraction plus the two interactors
 * that update the selected place and its guest block status.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.core.localStorage.ILocalStorage
import ru.zenriria.domain.common.IUpdateGuestBlockStatusForSelectedPlaceInteractor
import ru.zenriria.domain.common.IUpdateSelectedPlaceInteractor

internal object StorageFactory : Function2<Scope, DefinitionParameters, Storage> {
    /**
     * Seven other factories in this package ask the scope for Storage, so this definition must be
     * resolvable wherever they are used. Parameters are ignored.
     */
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): Storage {
        return Storage(
            localStorage = scope.get<ILocalStorage>(),
            updateSelectedPlaceInteractor = scope.get<IUpdateSelectedPlaceInteractor>(),
            updateGuestBlockStatusForSelectedPlaceInteractor = scope.get<IUpdateGuestBlockStatusForSelectedPlaceInteractor>(),
        )
    }
}
