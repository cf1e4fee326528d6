/*
 * Definition that returns the resolving Koin scope itself as the instance.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val ScopeSelfDefinition : Scope.(parametersHolder: DefinitionParameters) -> Scope = { this }
