/*
 * Holds the entered phone number, prefixing each update with 7, for every reader of phone().
 */
package ru.zenriria.domain.auth.restore_password

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Реализация интерактора для входящего номера
 */
class PhoneNumberInteractor : IPhoneNumberInteractor {
    override fun update(phone: String) {
        phoneData.onNext(FIRST_NUMERIC + phone)
    }

    private val phoneData: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Declared after phoneData, which it reads during construction.
     */
    private val phoneObservable: Observable<String> = phoneObservable()

    override fun phone(): Observable<String> = phoneObservable

    /**
     * Subscribers get "" first, then the stored number if any, e.g. "79001234567" after
     * update("9001234567").
     */
    private fun phoneObservable(): Observable<String> = phoneData.startWith(EMPTY_STRING)

    companion object {
        private const val EMPTY_STRING = ""
        private const val FIRST_NUMERIC = "7"
    }
}
