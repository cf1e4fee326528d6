/*
 * Login response asking for an SMS code for one contract address, with code 307.
 */
package ru.zenriria.domain.auth.login.actions

import ru.zenriria.repo.auth.ContractAddress

data class InsertSMSCodeAction(
    val address: ContractAddress,
    val allowNewAddress: Boolean,
    val login: String = ""
) : LoginResponse(
    code = Code.InsertSMSCodeAction
)
