/*
 * Supplies only account links: an HTTPS account page and an app package. The payment links stay
 * empty.
 */
package ru.dorvolio.intercom.core.payment_link

class PaymentLinkVladlinkProvider : IPaymentLinkProvider {
    companion object {
        private const val LK_VLADLINK_DEEPLINK = "https://isp-account.example/my"
        private const val LK_VLADLINK_PACKAGE_NAME = "com.vladlink.lk"
    }

    override fun getPaymentLinks() = PaymentLinks()

    override fun getAccountLinks() = AccountLinks(
            deepLinkForAccount = LK_VLADLINK_DEEPLINK,
            packageNameForAccount = LK_VLADLINK_PACKAGE_NAME
    )
}
