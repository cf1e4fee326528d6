package ru.dorvolio.intercom.core.payment_link

/**
 * Account deep link and app package, both empty unless given.
 */
data class AccountLinks(
        val deepLinkForAccount: String = "",
        val packageNameForAccount: String = ""
)
