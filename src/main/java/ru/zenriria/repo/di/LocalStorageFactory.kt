/*
 * Provides ILocalStorage as a SharedPrefsRepository created with the name "RepoPreferences" and
 * the Context registered in the Koin scope, so a Context definition must exist there.
 */
package ru.zenriria.repo.di

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.zenriria.repo.localStorage.ILocalStorage
import ru.zenriria.repo.localStorage.SharedPrefsRepository

internal object LocalStorageFactory: (Scope, DefinitionParameters) -> ILocalStorage {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ILocalStorage {
        return SharedPrefsRepository("RepoPreferences", scope.get<Context>())
    }
}
