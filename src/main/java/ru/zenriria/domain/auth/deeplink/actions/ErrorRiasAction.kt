/*
 * Action for the ErrorRIAS code, holding the response data text.
 */
package ru.zenriria.domain.auth.deeplink.actions

import ru.zenriria.domain.auth.deeplink.DeeplinkResponse

data class ErrorRiasAction(val text: String): DeeplinkResponse(Code.ErrorRIAS)
