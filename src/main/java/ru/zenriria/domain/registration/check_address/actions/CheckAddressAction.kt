/*
 * Successful address-check outcome carrying the nullable account, place, operator and phone
 * details.
 */
package ru.zenriria.domain.registration.check_address.actions

import ru.zenriria.domain.registration.check_address.CheckAddressResponse

/**
 * As a data class, equality compares all six fields, unlike the error actions, which match on type
 * alone.
 */
data class CheckAddressAction(val name: String?,
                              val accountId: String?,
                              val placeId: Long?,
                              val operatorId: Long?,
                              val phoneNumber: Long?,
                              val confirm: Boolean?)
    : CheckAddressResponse(Code.SuccessAction)
