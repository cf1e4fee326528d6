/*
 * Koin definition function that hands dependents the Android Application object held by the Koin
 * scope.
 */
package ru.zenriria.repo.di

import android.app.Application

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ApplicationDefinition : (Scope, DefinitionParameters) -> Application {
    override fun invoke(scope: Scope, it: DefinitionParameters): Application =
        scope.androidApplication()
}
