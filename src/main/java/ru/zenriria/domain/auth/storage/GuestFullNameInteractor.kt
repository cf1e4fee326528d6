/*
 * Holds the guest's full name as a stream. update() pushes a name into a BehaviorSubject.
 * guestFullName() first emits EMPTY_STRING, then the latest stored name, if any, and every later
 * update.
 */
package ru.zenriria.domain.auth.storage

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class GuestFullNameInteractor : IGuestFullNameInteractor {

    private val guestFullNameData: BehaviorSubject<String> = BehaviorSubject.create()

    private val guestFullName: Observable<String> =
        guestFullNameData
            .startWith(EMPTY_STRING)


    override fun update(guestFullName: String) {
        this.guestFullNameData.onNext(guestFullName)
    }

    override fun guestFullName(): Observable<String> {
        return guestFullName
    }

    companion object {
        private const val EMPTY_STRING = ""
    }
}
