/*
 * Guest response offering contract addresses to choose from; login defaults to empty.
 */
package ru.zenriria.domain.auth.login.qrRegistrationGuest.actions

import ru.zenriria.repo.auth.ContractAddress

data class ChooseAddressAction(val addresses: List<ContractAddress>, val login: String = "")
    : GuestResponse(GuestResponse.Code.ChooseAddressAction)
