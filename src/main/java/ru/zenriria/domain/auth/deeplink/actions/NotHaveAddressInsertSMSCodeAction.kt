/*
 * Holds only the login, which DeeplinkMapper leaves empty when the header is absent.
 */
package ru.zenriria.domain.auth.deeplink.actions

import ru.zenriria.domain.auth.deeplink.DeeplinkResponse

data class NotHaveAddressInsertSMSCodeAction(val login: String = "" )
    : DeeplinkResponse(Code.NotHaveAddressInsertSMSCodeAction)
