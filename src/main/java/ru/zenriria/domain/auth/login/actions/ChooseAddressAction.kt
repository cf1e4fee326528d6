/*
 * Login response listing contract addresses to choose from; reports code 300 through
 * LoginResponse.
 */
package ru.zenriria.domain.auth.login.actions

import ru.zenriria.repo.auth.ContractAddress

data class ChooseAddressAction(
    val addresses: List<ContractAddress>,
    val login: String = "",
    val allowNewAddress: Boolean = false
) : LoginResponse(
    code = Code.ChooseAddressAction
)
