package ru.dorvolio.intercom.domphone.domain

import io.reactivex.disposables.Disposable
import ru.dorvolio.intercom.core.ISubscribersPlacesInteractor
import ru.dorvolio.intercom.core.storage.Storage

/**
 * Drops the stored SIP accounts of places the user no longer has, each time the place list comes,
 * so they are not registered again.
 */
class SipUnregisterInteractor(
    subscribersPlacesInteractor: ISubscribersPlacesInteractor,
    private val storage: Storage
) : ISipUnregisterInteractor {

    private val disposable: Disposable = subscribersPlacesInteractor.execute()
        .subscribe({ places ->
            val placeIds = places.map { it.place.id }.toSet()
            val sipKDs = storage.sipableKDS.orEmpty()
            if (sipKDs.any { it.placeId !in placeIds }) {
                storage.sipableKDS = sipKDs.filter { it.placeId in placeIds }.toMutableList()
            }
        }, {})
}
