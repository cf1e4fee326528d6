/*
 * Confirmation answer tagged with the NotFoundSubscriberAction code.
 */
package ru.zenriria.domain.auth.confirmation.actions

class NotFoundSubscriberAction : ConfirmationResponse(ConfirmationResponse.Code.NotFoundSubscriberAction)
