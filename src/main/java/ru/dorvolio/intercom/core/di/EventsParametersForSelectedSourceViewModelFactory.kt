/*
 * Supplies Koin with an EventsParametersForSelectedSourceViewModel whose only dependency, the
 * events-parameters interactor, comes from the scope.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.zenriria.eventsParameters.EventsParametersForSelectedSourceViewModel
import ru.zenriria.eventsParameters.IEventsParametersInteractor

internal object EventsParametersForSelectedSourceViewModelFactory :
    Function2<Scope, DefinitionParameters, EventsParametersForSelectedSourceViewModel>
{
    /**
     * The definition parameters are never read, so values passed at injection time do not change
     * the view model that is built.
     */
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters,
    ): EventsParametersForSelectedSourceViewModel {
        return EventsParametersForSelectedSourceViewModel(
            eventsParametersInteractor = scope.get<IEventsParametersInteractor>(),
        )
    }
}
