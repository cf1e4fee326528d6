/*
 * Turns each press passed to update() into a Unit event on execute(); presses made before anyone
 * subscribes are not replayed.
 */
package ru.zenriria.domain.auth.restore_password

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Реализация интерактора для Восстановить доступ
 */
class RestoreAccessButtonPressedInteractor : IRestoreAccessButtonPressedInteractor {
    private val pressed: PublishSubject<Unit> = PublishSubject.create()

    override fun execute(): Observable<Unit> = pressed

    override fun update() {
        pressed.onNext(Unit)
    }
}
