package ru.zenriria.domain.auth

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class PressBackButtonInteractor : IPressBackButtonInteractor {
    /**
     * PublishSubject delivers each press only to subscribers present when it happens.
     */
    private val pressed = PublishSubject.create<BackPressAction>()

    override fun execute() {
        pressed.onNext(BackPressAction())
    }

    override fun actions(): Observable<BackPressAction> = pressed
}
