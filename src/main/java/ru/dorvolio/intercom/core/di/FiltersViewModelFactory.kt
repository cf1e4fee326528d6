/*
 * Supplies Koin with a FiltersViewModel wired to the event bus, Storage, user provider and events
 * provider, all resolved from the scope passed in.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.events.data.EventsProvider
import ru.dorvolio.intercom.events.filters.ui.FiltersViewModel
import ru.dorvolio.intercom.users.data.UserProvider
import ru.zenriria.core.eventbus.RxEventBus

internal object FiltersViewModelFactory : Function2<Scope, DefinitionParameters, FiltersViewModel> {
    /**
     * Dependencies are resolved in argument order. If one is missing, get throws and the later
     * ones are never looked up.
     */
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): FiltersViewModel {
        return FiltersViewModel(
            eventBus = scope.get<RxEventBus>(),
            storage = scope.get<Storage>(),
            usersProvider = scope.get<UserProvider>(),
            eventsProvider = scope.get<EventsProvider>(),
        )
    }
}
