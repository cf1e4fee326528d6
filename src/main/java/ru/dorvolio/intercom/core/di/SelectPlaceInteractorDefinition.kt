/*
 * Builds SelectPlaceInteractor over the Storage resolved from the scope; it is registered as a
 * single, so all consumers share one instance.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.dorvolio.intercom.core.SelectPlaceInteractor
import ru.dorvolio.intercom.core.storage.Storage

internal val SelectPlaceInteractorDefinition: Scope.(parametersHolder: DefinitionParameters) -> ISelectPlaceInteractor = {
    val storage = get<Storage>()
    SelectPlaceInteractor(storage)
}
