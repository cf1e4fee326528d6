/*
 * Returns PaymentLinks and AccountLinks directly, with no Observable around them.
 */
package ru.dorvolio.intercom.core.payment_link

interface IPaymentLinkProvider {
    fun getPaymentLinks(): PaymentLinks
    fun getAccountLinks(): AccountLinks
}
