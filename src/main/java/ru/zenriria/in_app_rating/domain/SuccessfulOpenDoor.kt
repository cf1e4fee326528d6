/*
 * Turns each execute() call into a Unit on events(); subscribers only see calls made after they
 * subscribe.
 */
package ru.zenriria.in_app_rating.domain

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SuccessfulOpenDoor: ITargetAction {
    private val actions = PublishSubject.create<Unit>()

    override fun execute() {
        actions.onNext(Unit)
    }

    override fun events(): Observable<Unit> = actions
}
