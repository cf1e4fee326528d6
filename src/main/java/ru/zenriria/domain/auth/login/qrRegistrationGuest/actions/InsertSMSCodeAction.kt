/*
 * Guest response with one contract address and a flag allowing a new address; login defaults to
 * empty.
 */
package ru.zenriria.domain.auth.login.qrRegistrationGuest.actions

import ru.zenriria.repo.auth.ContractAddress

data class InsertSMSCodeAction(val address: ContractAddress, val allowNewAddress: Boolean, val login: String = "")
    : GuestResponse(GuestResponse.Code.InsertSMSCodeAction)
