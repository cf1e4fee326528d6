/*
 * Holds one contract address, an allowNewAddress flag and the login for the InsertSMSCodeAction
 * code; DeeplinkMapper passes false for the flag.
 */
package ru.zenriria.domain.auth.deeplink.actions

import ru.zenriria.domain.auth.deeplink.DeeplinkResponse
import ru.zenriria.repo.auth.ContractAddress

data class InsertSMSCodeAction(val address: ContractAddress,
                               val allowNewAddress: Boolean,
                               val login: String = ""): DeeplinkResponse(Code.InsertSMSCodeAction)
