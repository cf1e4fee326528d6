/*
 * Records registration clicks in a BehaviorSubject, so a new subscriber to clicks gets the latest
 * click at once and then each later one.
 */
package ru.zenriria.domain.registration

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class ClickRegistrationInteractor : IClickRegistrationInteractor {

    private var bs = BehaviorSubject.create<ClickRegistrationAction>()

    override fun click() {
        bs.onNext(ClickRegistrationAction())
    }

    override fun clicks(): Observable<ClickRegistrationAction> {
        return bs as Observable<ClickRegistrationAction>
    }
}
