/*
 * Relays a valueless signal that the last error was shown: isLastErrorShowed pushes it, execute
 * exposes it, and only current subscribers receive it.
 */
package ru.zenriria.devices.addMastersFeature.domain

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IIsLastErrorShowedInteractor

internal class IsLastErrorShowedInteractor : IIsLastErrorShowedInteractor {

    private val isLastErrorShowed = PublishSubject.create<Unit>()

    override fun isLastErrorShowed() {
        isLastErrorShowed.onNext(Unit)
    }

    override fun execute(): Observable<Unit> = isLastErrorShowed

}
