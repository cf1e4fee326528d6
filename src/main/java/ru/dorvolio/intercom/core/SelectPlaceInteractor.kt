package ru.dorvolio.intercom.core

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.navigation.drawer.data.SubscriberPlace

/**
 * The place the app shows, kept in Storage; every reader follows the latest choice. A null
 * choice (no known place) leaves the selection as it is.
 */
class SelectPlaceInteractor(private val storage: Storage) : ISelectPlaceInteractor {

    private val selectedPlace = BehaviorSubject.create<SubscriberPlace>().apply {
        storage.selectedPlace?.let(::onNext)
    }

    override fun selectPlaceId(): Observable<Int> =
        selectedPlace.map { it.place.id }.distinctUntilChanged()

    override fun currentPlacePreviewAvailable(): Observable<Boolean> =
        selectedPlace.map { it.place.previewAvailable }.distinctUntilChanged()

    override fun update(subscriberPlace: SubscriberPlace?) {
        subscriberPlace ?: return
        storage.selectedPlace = subscriberPlace
        selectedPlace.onNext(subscriberPlace)
    }
}
