package ru.dorvolio.intercom.core

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import ru.dorvolio.intercom.core.network.myhome.IMyHomeAPI
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.navigation.drawer.data.SubscriberPlace
import ru.zenriria.core.eventbus.RxEventBus
import ru.zenriria.core.eventbus.events.EventUpdatePlaces
import timber.log.Timber

/**
 * The user's places: the stored list first, then each list update() loads. A loaded list is
 * stored, sets whether payments are on, keeps the selected place (or selects the first one when it
 * is gone) and is announced with EventUpdatePlaces.
 */
class SubscribersPlacesInteractor(
    private val api: IMyHomeAPI,
    private val storage: Storage,
    private val selectPlaceInteractor: ISelectPlaceInteractor,
    private val paymentInteractor: IPaymentInteractor,
    private val eventBus: RxEventBus
) : ISubscribersPlacesInteractor {

    private val places = BehaviorSubject.create<List<SubscriberPlace>>().apply {
        storage.subscriberPlaces?.takeIf { it.isNotEmpty() }?.let(::onNext)
    }

    override fun execute(): Observable<List<SubscriberPlace>> = places

    override fun update() {
        api.getPlaces()
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                val subscriberPlaces = response.data.sortedWith(compareBy({ it.subscriberType }, { it.id }))
                paymentInteractor.update(response.isPaymentEnable())
                storage.subscriberPlaces = subscriberPlaces
                val selected = subscriberPlaces.firstOrNull { it.place.id == storage.selectedPlaceId }
                selectPlaceInteractor.update(selected ?: subscriberPlaces.firstOrNull())
                places.onNext(subscriberPlaces)
                eventBus.send(EventUpdatePlaces())
            }, { Timber.e(it) })
    }
}
