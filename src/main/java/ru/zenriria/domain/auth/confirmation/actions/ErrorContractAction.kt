/*
 * Confirmation answer tagged with the ErrorContract code.
 */
package ru.zenriria.domain.auth.confirmation.actions

class ErrorContractAction : ConfirmationResponse(ConfirmationResponse.Code.ErrorContract)
