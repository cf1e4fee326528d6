/*
 * Koin definition that creates SipUnregisterInteractor from the subscribers places interactor and
 * Storage. appModule holds it as a single, so both dependencies are resolved once, on first
 * lookup.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.dorvolio.intercom.core.ISubscribersPlacesInteractor
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.domphone.domain.ISipUnregisterInteractor
import ru.dorvolio.intercom.domphone.domain.SipUnregisterInteractor

internal val SipUnregisterInteractorDefinition: Scope.(parametersHolder: DefinitionParameters) -> ISipUnregisterInteractor =
{
    val subscribersPlacesInteractor = get<ISubscribersPlacesInteractor>()
    val storage = get<Storage>()
    SipUnregisterInteractor(subscribersPlacesInteractor, storage)
}
