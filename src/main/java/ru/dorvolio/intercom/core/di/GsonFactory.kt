/*
 * Supplies Gson with default settings to dependency injection, and each call constructs a new
 * instance.
 */
package ru.dorvolio.intercom.core.di

import com.google.gson.Gson
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GsonFactory :
    (Scope, DefinitionParameters) -> Gson {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Gson =
        Gson()

}
