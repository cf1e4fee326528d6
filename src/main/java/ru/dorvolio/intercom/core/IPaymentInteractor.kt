/*
 * update stores the flag and emits it; the stream starts with the stored value and repeats no
 * value twice in a row.
 */
package ru.dorvolio.intercom.core

import io.reactivex.Observable

interface IPaymentInteractor {
    fun update(isPaymentEnable: Boolean)
    fun paymentEnable(): Observable<Boolean>
}
