/*
 * Carries an error message under the BillingError refresh-token response code.
 */
package ru.zenriria.repo.http

data class BillingErrorAction(val error: String) : RefreshTokenResponse(
    RefreshTokenResponse.Code.BillingError
)
