/*
 * Confirmation result for code 200, holding a contract address and an allowNewAddress flag.
 */
package ru.zenriria.domain.auth.confirmation.actions

import ru.zenriria.repo.auth.ContractAddress

data class InsertSMSCodeAction(
    val address: ContractAddress,
    val allowNewAddress: Boolean
) : ConfirmationResponse(Code.InsertSMSCodeAction)
