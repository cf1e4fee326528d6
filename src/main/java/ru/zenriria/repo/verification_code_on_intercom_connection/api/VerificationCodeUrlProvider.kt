package ru.zenriria.repo.verification_code_on_intercom_connection.api

/**
 * Base URL for this backend, read again each time an API is built.
 */
interface VerificationCodeUrlProvider {
    fun intercomVerificationUrl(): String
}
