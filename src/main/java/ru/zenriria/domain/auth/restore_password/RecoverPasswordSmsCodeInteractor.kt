/*
 * Relays typed SMS codes through a PublishSubject: smsCode() emits only new 4-character values,
 * and change() emits on every update.
 */
package ru.zenriria.domain.auth.restore_password

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Реализация интерактора для СМС кода
 */
class RecoverPasswordSmsCodeInteractor : IRecoverPasswordSmsCodeInteractor {
    private val smsCodeData: PublishSubject<String> = PublishSubject.create()

    override fun smsCode(): Observable<String> = smsCode

    /**
     * distinctUntilChanged runs before the length filter, so the inputs "1234", "123", "1234" emit
     * "1234" twice.
     */
    private val smsCode: Observable<String> = smsCodeData
        .distinctUntilChanged()
        .filter { smsCode -> smsCode.length == 4 }

    override fun change(): Observable<Unit> = smsCodeData.map { }

    override fun update(code: String) {
        smsCodeData.onNext(code)
    }
}
