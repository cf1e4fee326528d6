/*
 * Payment deep link and app package, both empty unless given.
 */
package ru.dorvolio.intercom.core.payment_link

data class PaymentLinks(
        val deepLinkForPayment: String = "",
        val packageNameForPayment: String = ""
)
