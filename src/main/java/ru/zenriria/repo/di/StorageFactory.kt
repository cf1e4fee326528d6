package ru.zenriria.repo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.zenriria.repo.localStorage.ILocalStorage
import ru.zenriria.repo.localStorage.Storage

internal object StorageFactory: (Scope, DefinitionParameters) -> Storage {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Storage {
        // Wraps whatever ILocalStorage the scope supplies, so that definition must also be
        // registered.
        return Storage(p1.get<ILocalStorage>())
    }
}
