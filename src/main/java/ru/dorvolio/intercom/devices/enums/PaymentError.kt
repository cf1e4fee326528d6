/*
 * Error with a message and an optional paymentLink that defaults to null.
 */
package ru.dorvolio.intercom.devices.enums

data class PaymentError(
    val message: String,
    val paymentLink: String? = null,
) : DeviceFragmentError()
