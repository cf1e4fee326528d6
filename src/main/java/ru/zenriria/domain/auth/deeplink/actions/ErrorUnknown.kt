/*
 * A DeeplinkResponse fixed to Code.UnknownError; it adds no state of its own.
 */
package ru.zenriria.domain.auth.deeplink.actions

import ru.zenriria.domain.auth.deeplink.DeeplinkResponse

class ErrorUnknown : DeeplinkResponse(DeeplinkResponse.Code.UnknownError)
