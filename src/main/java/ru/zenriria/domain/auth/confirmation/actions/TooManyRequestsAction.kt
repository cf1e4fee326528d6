/*
 * Confirmation result for code 429, holding the response data as error text.
 */
package ru.zenriria.domain.auth.confirmation.actions

data class TooManyRequestsAction(val error: String): ConfirmationResponse(Code.TooManyRequestsAction)
