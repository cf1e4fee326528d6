/*
 * Contract that exposes the payment link and the payment and account link models as Observables.
 */
package ru.dorvolio.intercom.core.payment_link

import io.reactivex.Observable

interface IPaymentLinkInteractor {
    fun getPaymentLink(): Observable<String>
    fun getPaymentLinksModel(): Observable<PaymentLinks>
    fun getAccountLinksModel(): Observable<AccountLinks>
}
