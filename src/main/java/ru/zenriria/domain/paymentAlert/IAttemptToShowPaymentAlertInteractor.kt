/*
 * Contract for a use case that emits payment link strings as an Observable.
 */
package ru.zenriria.domain.paymentAlert

import io.reactivex.Observable

interface IAttemptToShowPaymentAlertInteractor {
    fun execute(): Observable<String>
}
