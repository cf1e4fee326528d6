package ru.dorvolio.intercom.core

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ru.dorvolio.intercom.core.storage.Storage

/**
 * Whether the places' operator takes payments in the app, as the last places answer said; kept
 * in Storage between launches.
 */
class PaymentInteractor(private val storage: Storage) : IPaymentInteractor {

    private val paymentEnable = BehaviorSubject.createDefault(storage.isPaymentEnable)

    override fun update(isPaymentEnable: Boolean) {
        storage.isPaymentEnable = isPaymentEnable
        paymentEnable.onNext(isPaymentEnable)
    }

    override fun paymentEnable(): Observable<Boolean> = paymentEnable.distinctUntilChanged()
}
