/*
 * Holds one SubProfile in its data property, the response's payload.
 */
package ru.dorvolio.intercom.auth.data.model

data class SubProfileResponse(val data: SubProfile)
