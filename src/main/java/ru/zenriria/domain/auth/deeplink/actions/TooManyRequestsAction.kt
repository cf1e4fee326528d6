/*
 * Action for the TooManyRequestsAction code; error holds the response data text.
 */
package ru.zenriria.domain.auth.deeplink.actions

import ru.zenriria.domain.auth.deeplink.DeeplinkResponse

data class TooManyRequestsAction( val error: String) : DeeplinkResponse(Code.TooManyRequestsAction)
