package ru.zenriria.repo.auth

/**
 * What registerAddress sends: the checked address and the SMS code that confirms the phone.
 */
data class RegistrationInfo(
    val fullName: String?,
    val accountId: String?,
    val placeId: Long?,
    val operatorId: Long?,
    val phoneNumber: String,
    val smsCode: String
)
