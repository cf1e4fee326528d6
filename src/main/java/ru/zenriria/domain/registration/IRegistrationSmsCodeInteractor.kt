/*
 * update takes the typed code; smsCode streams code strings, while change signals with Unit only.
 */
package ru.zenriria.domain.registration

import io.reactivex.Observable

interface IRegistrationSmsCodeInteractor {
    fun update(code: String)
    fun change(): Observable<Unit>
    fun smsCode(): Observable<String>
}
