/*
 * Wires the send-events-statuses feature into Koin and immediately starts sending stored statuses.
 */
package ru.zenriria.send_events_statuses.di

import org.koin.core.context.loadKoinModules
import org.koin.java.KoinJavaComponent

import ru.zenriria.send_events_statuses.domain.send_statuses.ISendEventsStatusesInteractor
import ru.zenriria.send_events_statuses.repo.api.SendStatusesUrlProvider

object SendEventsStatusesConfigurator {

    lateinit var urlProvider: SendStatusesUrlProvider

    fun initModule(urlProvider: SendStatusesUrlProvider) {
        // Set first so the lateinit property is initialized before anything resolved below can
        // read it.
        this.urlProvider = urlProvider
        // Must come before the lookup below, or Koin has no definition for the interactor.
        loadKoinModules(sendEventsStatusesFeature)
        //Старт работы интерактора в момент подключения feature
        KoinJavaComponent.getKoin()._scopeRegistry.rootScope
            .get<ISendEventsStatusesInteractor>(ISendEventsStatusesInteractor::class).execute()
    }
}
