/*
 * execute() is the input call; pressed() streams a Unit for readers.
 */
package ru.zenriria.domain.auth.login

import io.reactivex.Observable

interface ILoginButtonPressedInteractor {
    fun pressed(): Observable<Unit>
    fun execute()
}
