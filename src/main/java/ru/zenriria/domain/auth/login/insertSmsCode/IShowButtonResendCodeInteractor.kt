/*
 * Streams ResendCodeButtonStatus; domainModule builds its implementation from eleven resolved
 * dependencies.
 */
package ru.zenriria.domain.auth.login.insertSmsCode

import io.reactivex.Observable
import ru.zenriria.domain.auth.login.actions.ResendCodeButtonStatus

interface IShowButtonResendCodeInteractor {
    fun execute(): Observable<ResendCodeButtonStatus>
}
