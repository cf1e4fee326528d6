/*
 * Relays check-address clicks: update pushes Unit into a PublishSubject and execute exposes it, so
 * only current subscribers see each click.
 */
package ru.zenriria.domain.registration.check_address

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ClickOnCheckAddressInteractor : IClickOnCheckAddressInteractor {

    private val click = PublishSubject.create<Unit>()

    override fun update() {
        click.onNext(Unit)
    }

    override fun execute(): Observable<Unit> = click
}
