/*
 * Feeds typed SMS codes through a subject: change reports every update as Unit, while smsCode
 * emits only four-character codes that differ from the update just before them.
 */
package ru.zenriria.domain.registration

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlin.Unit

class RegistrationSmsCodeInteractor : IRegistrationSmsCodeInteractor {

    private val smsCodeData = PublishSubject.create<String>()
    /**
     * The distinct check runs before the length filter, so typing 1234, then 123, then 1234 emits
     * 1234 twice.
     */
    private val smsCode = smsCodeData.distinctUntilChanged().filter { it.length == 4 }

    override fun update(code: String) {
        smsCodeData.onNext(code)
    }

    override fun change(): Observable<Unit> {
        return smsCodeData.map {}
    }

    override fun smsCode(): Observable<String> {
        return smsCode
    }
}
