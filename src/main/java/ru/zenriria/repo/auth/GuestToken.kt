/*
 * Carries a guest phone number, an optional contract address and a confirmation string.
 */
package ru.zenriria.repo.auth

data class GuestToken(
    val phoneNumber: String? = null,
    val contractAddress: ContractAddress? = null,
    val confirm: String = ""
)
