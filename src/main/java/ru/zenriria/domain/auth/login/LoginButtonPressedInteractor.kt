/*
 * Turns each execute() call into a Unit emission on pressed(); subscribers see only presses made
 * after subscribing.
 */
package ru.zenriria.domain.auth.login

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

internal class LoginButtonPressedInteractor : ILoginButtonPressedInteractor {

    private val pressed = PublishSubject.create<Unit>()

    override fun pressed(): Observable<Unit> = pressed

    override fun execute() {
        pressed.onNext(Unit)
    }
}
