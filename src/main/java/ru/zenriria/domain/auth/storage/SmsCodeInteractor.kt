/*
 * Relays typed SMS codes. change() signals every update(), while smsCode() passes only
 * four-character codes.
 */
package ru.zenriria.domain.auth.storage

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SmsCodeInteractor : ISmsCodeInteractor {

    private val smsCodeData: PublishSubject<String> = PublishSubject.create()

    // only codes of full length pass
    private val smsCode: Observable<String> =
        smsCodeData
            .distinctUntilChanged()
            .filter { it.length == 4 }

    override fun update(code: String) {
        smsCodeData.onNext(code)
    }
    override fun change(): Observable<Unit> {
        return smsCodeData
            .map { }
    }
    /**
     * Duplicates are dropped before the length check. Inputs "1234","1234" give one "1234", but
     * "1234","123","1234" give two.
     */
    override fun smsCode(): Observable<String> {
        return smsCode
    }
}
