/*
 * Koin definition that supplies a Gson instance with default settings, created through the
 * no-argument constructor.
 */
package ru.zenriria.repo.di

import com.google.gson.Gson

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GsonDefinition : (Scope, DefinitionParameters) -> Gson {
    override fun invoke(scope: Scope, it: DefinitionParameters): Gson {
        return Gson()
    }
}
