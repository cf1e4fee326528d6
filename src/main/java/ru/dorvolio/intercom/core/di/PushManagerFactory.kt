/*
 * Supplies a PushManager to dependency injection. It needs nothing from the scope, so each call
 * just constructs a new one.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.push.PushManager

internal object PushManagerFactory :
    (Scope, DefinitionParameters) -> PushManager {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): PushManager =
        PushManager()

}
