/*
 * Streams String values; its implementation takes two resolved dependencies.
 */
package ru.zenriria.domain.auth.restore_password

import io.reactivex.Observable

interface IGetPhoneFromLastAttemptInteractor {
    fun execute(): Observable<String>
}
