/*
 * Opens the app-private SharedPreferences named "RepoPreferences2" through the Context held in the
 * Koin scope, so a Context must be registered there.
 */
package ru.zenriria.repo.di

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SharedPreferencesFactory: (Scope, DefinitionParameters) -> SharedPreferences {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SharedPreferences {
        return scope.get<Context>().getSharedPreferences("RepoPreferences2", Context.MODE_PRIVATE)
    }
}
