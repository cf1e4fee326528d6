/*
 * Payment failure error with its message and an optional payment link.
 */
package ru.zenriria.repo.http

class PaymentException(
    val errorMessage: String,
    val paymentUrl: String? = null
) : RuntimeException(errorMessage)
