/*
 * Holds an address together with its operator, account, profile and subscriber identifiers.
 */
package ru.zenriria.repo.auth

class ContractAddress(
    val operatorId: Long = 0,
    val accountId: String? = "",
    val address: String = "",
    val profileId: String? = "",
    val subscriberId: String? = ""
)
