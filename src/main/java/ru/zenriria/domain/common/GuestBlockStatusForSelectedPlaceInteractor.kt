/*
 * Keeps the latest guest block flag in memory, written by update and read by every caller through
 * isBlocked.
 */
package ru.zenriria.domain.common

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class GuestBlockStatusForSelectedPlaceInteractor : IGuestBlockStatusForSelectedPlaceInteractor {
    /**
     * Starts empty, so readers wait for the first update, then get the latest value at once.
     */
    private val guestBlockStatusForSelectedPlace = BehaviorSubject.create<Boolean>()

    override fun update(isBlocked: Boolean) {
        guestBlockStatusForSelectedPlace.onNext(isBlocked)
    }

    override fun isBlocked(): Observable<Boolean> {
        return guestBlockStatusForSelectedPlace
    }
}
