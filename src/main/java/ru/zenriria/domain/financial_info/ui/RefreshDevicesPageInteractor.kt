/*
 * Carries devices-page refresh signals: update pushes Unit into a PublishSubject, which execute
 * returns. Signals sent with no subscriber are lost, since nothing is replayed.
 */
package ru.zenriria.domain.financial_info.ui

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RefreshDevicesPageInteractor : IRefreshDevicesPageInteractor{
    private val refreshDevicesPageEvent = PublishSubject.create<Unit>()

    override fun update() {
        refreshDevicesPageEvent.onNext(Unit)
    }

    override fun execute(): Observable<Unit> = refreshDevicesPageEvent
}
