/*
 * Confirmation result for code 403, holding the response data as text.
 */
package ru.zenriria.domain.auth.confirmation.actions

data class ErrorRiasAction(val text: String): ConfirmationResponse(Code.ErrorRIAS)
