/*
 * Points payment at an invoice app by deep link and package name, and points account at another
 * app by package name only.
 */
package ru.dorvolio.intercom.core.payment_link

class PaymentLinkNtkProvider: IPaymentLinkProvider {
    companion object {
        private const val INVOICE_DEEPLINK = "myinvoices://invoices.app"
        private const val INVOICE_PACKAGE_NAME = "ru.dorvolio.invoiceverification"
        private const val LK_ZENRIRIA_PACKAGE_NAME = "com.electronnijgorod.novosibirsk"
    }

    override fun getPaymentLinks() = PaymentLinks(
            deepLinkForPayment = INVOICE_DEEPLINK,
            packageNameForPayment = INVOICE_PACKAGE_NAME
    )

    /**
     * The account deep link keeps its empty default.
     */
    override fun getAccountLinks() =
            AccountLinks(
                    packageNameForAccount = LK_ZENRIRIA_PACKAGE_NAME
            )
}
