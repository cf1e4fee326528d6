/*
 * Streams String values; GetLoginFromLastAttemptInteractor implements it over two resolved
 * dependencies.
 */
package ru.zenriria.domain.auth.login

import io.reactivex.Observable

interface IGetLoginFromLastAttemptInteractor {
    fun execute(): Observable<String>
}
