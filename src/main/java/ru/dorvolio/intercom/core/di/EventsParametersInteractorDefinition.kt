/*
 * Builds the events parameters interactor from the my-home API and storage, both resolved from the
 * Koin scope on first request, since appDevicesModule registers it as a single; the definition
 * parameters are unused.
 */
package ru.dorvolio.intercom.core.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.network.myhome.IMyHomeAPI
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.eventsParameters.EventsParametersInteractor
import ru.zenriria.eventsParameters.IEventsParametersInteractor

internal object EventsParametersInteractorDefinition :
    Function2<Scope, DefinitionParameters, IEventsParametersInteractor> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IEventsParametersInteractor =
        EventsParametersInteractor(
            scope.get<IMyHomeAPI>(),
            scope.get<Storage>()
        )
}
