/*
 * Wraps one Boolean availability flag that defaults to false when omitted.
 */
package ru.zenriria.domain.entity

data class AvailablePaymentLink(
    val available: Boolean = false
)
