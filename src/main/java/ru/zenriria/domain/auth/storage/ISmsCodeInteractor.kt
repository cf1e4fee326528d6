/*
 * update() takes a code; each smsCode() emission can start one AuthTokenInteractor request.
 */
package ru.zenriria.domain.auth.storage

import io.reactivex.Observable

interface ISmsCodeInteractor {
    fun update(code: String)
    fun change(): Observable<Unit>
    fun smsCode(): Observable<String>
}
