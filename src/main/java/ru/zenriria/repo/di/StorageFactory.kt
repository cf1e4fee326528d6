/*
 * Wraps the ILocalStorage resolved from the Koin scope in a new Storage, so this definition
 * depends on an ILocalStorage being registered.
 */
package ru.zenriria.repo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.zenriria.repo.localStorage.ILocalStorage
import ru.zenriria.repo.localStorage.Storage

internal object StorageFactory: (Scope, DefinitionParameters) -> Storage {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Storage {
        return Storage(scope.get<ILocalStorage>())
    }
}
