/*
 * A DeeplinkResponse fixed to Code.FailAction; it adds no state of its own.
 */
package ru.zenriria.domain.auth.deeplink.actions

import ru.zenriria.domain.auth.deeplink.DeeplinkResponse

class FailAction : DeeplinkResponse(DeeplinkResponse.Code.FailAction)
