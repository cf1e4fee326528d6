/*
 * A DeeplinkResponse fixed to Code.NotRelevantInviteAction, with no further state.
 */
package ru.zenriria.domain.auth.deeplink.actions

import ru.zenriria.domain.auth.deeplink.DeeplinkResponse

class NotRelevantInviteAction : DeeplinkResponse(DeeplinkResponse.Code.NotRelevantInviteAction)
