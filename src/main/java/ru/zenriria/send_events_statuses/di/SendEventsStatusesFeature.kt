/*
 * A Koin module for event statuses: one API built on the URL from SendEventsStatusesConfigurator,
 * plus three singleton interactors resolved by constructor type.
 */
package ru.zenriria.send_events_statuses.di

import org.koin.dsl.module
import ru.zenriria.repo.http.BaseApiBuilder
import ru.zenriria.send_events_statuses.domain.save_statuses.ISaveEventStatusToStorageInteractor
import ru.zenriria.send_events_statuses.domain.save_statuses.SaveEventStatusToStorageInteractor
import ru.zenriria.send_events_statuses.domain.send_statuses.ISendEventsStatusesInteractor
import ru.zenriria.send_events_statuses.domain.send_statuses.SendEventsStatusesInteractor
import ru.zenriria.send_events_statuses.repo.api.ISendEventsStatusesApi

internal val sendEventsStatusesFeature = module {
    // The URL is read once, when the API is first resolved; a later change to the provider's URL
    // is not seen by this instance.
    single<ISendEventsStatusesApi> {
        get<BaseApiBuilder>().buildApi(
            SendEventsStatusesConfigurator.urlProvider.sendStatusesUrl(),
            ISendEventsStatusesApi::class.java
        )
    }
    // Two interfaces named ISendEventsStatusesInteractor live in different packages; the fully
    // qualified names here keep the repo-layer one apart from the domain one imported above.
    single<ru.zenriria.send_events_statuses.repo.send_statuses.ISendEventsStatusesInteractor> {
        ru.zenriria.send_events_statuses.repo.send_statuses.SendEventsStatusesInteractor(get())
    }
    single<ISendEventsStatusesInteractor> { SendEventsStatusesInteractor(get(), get()) }
    single<ISaveEventStatusToStorageInteractor> { SaveEventStatusToStorageInteractor(get()) }
}
