/*
 * Confirmation answer tagged with the FailAction code.
 */
package ru.zenriria.domain.auth.confirmation.actions

class FailAction : ConfirmationResponse(ConfirmationResponse.Code.FailAction)
