/*
 * Keeps SIP registration and the views' geo service in step with place data. Once a view attaches,
 * a change of the selected place or an EventUpdatePlaces event cycles SIP unregister and register,
 * and asks each attached view to run its geo service. Both subscriptions are added to
 * eventDisposables.
 */
package ru.dorvolio.intercom.domphone

import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.dorvolio.intercom.core.mvp.Presenter
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.domphone.domain.ISipInteractor
import ru.zenriria.core.eventbus.RxEventBus
import ru.zenriria.core.eventbus.events.EventUpdatePlaces
import ru.zenriria.test.subscribeSkipError

class ServicePresenter : Presenter<IServiceView>(), KoinComponent {
    private val eventBus: RxEventBus by inject()
    internal val sipInteractor: ISipInteractor by inject()
    internal val storage: Storage by inject()
    private val selectPlaceInteractor: ISelectPlaceInteractor by inject()

    override fun onViewAttached(view: IServiceView) {
        super.onViewAttached(view)

        eventDisposables.add(
            selectPlaceInteractor.selectPlaceId().subscribeSkipError {
            // Re-registration happens only when calls are limited to the selected place, while the
            // geo service runs on every place change.
            if (storage.callSelectedPlaceOnly) {
                // Register again once unregistration has finished, whether it succeeded or failed
                sipInteractor.unregister().subscribe({
                    sipInteractor.register().subscribe({}, {})
                }, {
                    sipInteractor.register().subscribe({}, {})
                })
            }
            views.forEach { it.runGeoService() }
        })

        eventDisposables.add(eventBus.subscribe(
            ServicePresenter::class.java.simpleName,
            EventUpdatePlaces::class.java,
            {
                sipInteractor.unregister().subscribe({}, {})
                views.forEach { it.runGeoService() }
                // Register starts right after unregister is started, without waiting for it to
                // finish as the place-change path does; results and errors are ignored.
                sipInteractor.register().subscribe({}, {})
            }
        ))
    }
}
