/*
 * Records a password-button press by pushing Unit into the injected subject.
 */
package ru.zenriria.domain.auth.auth_by_password

import io.reactivex.subjects.BehaviorSubject

import kotlin.Unit

class PasswordButtonPressedInteractor(
        private val pressed: BehaviorSubject<Unit>
) : IPasswordButtonPressedInteractor {
    override fun execute() = pressed.onNext(Unit)
}
