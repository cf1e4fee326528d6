/*
 * Exposes the payment link from the network API, gated on whether payment is enabled, together
 * with static link models from the injected provider.
 */
package ru.dorvolio.intercom.core.payment_link

import io.reactivex.Observable
import ru.dorvolio.intercom.core.IPaymentInteractor
import ru.dorvolio.intercom.core.network.myhome.IMyHomeAPI
import ru.zenriria.repo.schedulers_factory.SchedulersFactory

class PaymentLinkInteractor(
    private val paymentInteractor: IPaymentInteractor,
    private val myHomeApi: IMyHomeAPI,
    private val paymentLinkProvider: IPaymentLinkProvider,
    private val schedulersFactory: SchedulersFactory)
    : IPaymentLinkInteractor {

    companion object {
        const val EMPTY_STRING = ""
    }

    /**
     * A false from paymentEnable is filtered out, so no request is made and nothing is emitted for
     * it. Errors from either stage become a single empty string, and then the stream ends.
     */
    override fun getPaymentLink(): Observable<String> = paymentInteractor
        .paymentEnable()
        .filter { it }
        .flatMap {
            myHomeApi
                .getPaymentLink()
                .subscribeOn(schedulersFactory.scheduler())
        }
        .onErrorReturnItem(EMPTY_STRING)

    /**
     * The provider is queried when this method is called, not when the Observable is subscribed.
     */
    override fun getPaymentLinksModel(): Observable<PaymentLinks> =
        Observable.just(paymentLinkProvider.getPaymentLinks())

    override fun getAccountLinksModel(): Observable<AccountLinks> =
        Observable.just(paymentLinkProvider.getAccountLinks())
}
