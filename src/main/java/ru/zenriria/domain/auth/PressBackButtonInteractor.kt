package ru.zenriria.domain.auth

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class PressBackButtonInteractor : IPressBackButtonInteractor {
    /**
     * BehaviorSubject replays the last press to each new subscriber, not only later ones.
     */
    private val pressed = BehaviorSubject.create<BackPressAction>()

    override fun execute() {
        pressed.onNext(BackPressAction())
    }

    override fun actions(): Observable<BackPressAction> = pressed
}
