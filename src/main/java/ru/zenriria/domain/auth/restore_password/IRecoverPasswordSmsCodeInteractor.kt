/*
 * update() takes a code; smsCode() streams codes, and change() streams Unit signals.
 */
package ru.zenriria.domain.auth.restore_password

import io.reactivex.Observable

interface IRecoverPasswordSmsCodeInteractor {
    fun smsCode(): Observable<String>
    fun change(): Observable<Unit>
    fun update(code: String)
}
