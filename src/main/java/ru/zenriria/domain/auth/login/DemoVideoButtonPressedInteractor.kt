/*
 * Pushes Unit into the injected BehaviorSubject on each press, so late subscribers receive the
 * latest press.
 */
package ru.zenriria.domain.auth.login

import io.reactivex.subjects.BehaviorSubject

class DemoVideoButtonPressedInteractor(
        private val pressed: BehaviorSubject<Unit>
) : IDemoVideoButtonPressedInteractor {

    override fun execute() = pressed.onNext(Unit)
}
