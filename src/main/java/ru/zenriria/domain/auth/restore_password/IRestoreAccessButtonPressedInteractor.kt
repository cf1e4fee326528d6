/*
 * update() is the input call; execute() streams Unit signals to readers.
 */
package ru.zenriria.domain.auth.restore_password

import io.reactivex.Observable

interface IRestoreAccessButtonPressedInteractor {
    fun execute(): Observable<Unit>
    fun update()
}
