package ru.dorvolio.intercom.core.payment_link

/**
 * Supplies payment and account links with every field left empty.
 */
class PaymentLinkErthProvider: IPaymentLinkProvider {
    override fun getPaymentLinks() = PaymentLinks()
    override fun getAccountLinks() = AccountLinks()
}
