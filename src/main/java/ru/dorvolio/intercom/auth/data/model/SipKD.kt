package ru.dorvolio.intercom.auth.data.model

/**
 * A SIP account created for one access control of a place, with the name and Forpost group id it
 * was created under.
 */
data class SipKD(
        val sip: SipDevice?,
        val name: String,
        val placeId: Int,
        val accessControlId: Int,
        val forpostGroupId: Long
)
