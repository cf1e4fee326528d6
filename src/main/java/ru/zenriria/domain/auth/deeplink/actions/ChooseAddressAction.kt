/*
 * Carries the ContractAddress list that DeeplinkMapper parses for the ChooseAddressAction code,
 * plus the login header or an empty login.
 */
package ru.zenriria.domain.auth.deeplink.actions

import ru.zenriria.domain.auth.deeplink.DeeplinkResponse
import ru.zenriria.repo.auth.ContractAddress

data class ChooseAddressAction(val addresses: List<ContractAddress>,
                               val login: String = ""): DeeplinkResponse(DeeplinkResponse.Code.ChooseAddressAction)
