/*
 * Holds an alert message and an optional payment link, null by default.
 */
package ru.zenriria.domain.paymentAlert.entity

data class PaymentAlertViewData(
    val message: String,
    val paymentLink: String? = null
)
