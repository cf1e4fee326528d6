/*
 * An address held as plain ids and apartment text; empty() gives -1 ids and a blank apt.
 */
package ru.zenriria.domain.registration.screen

data class NowRegistrationAddress(
    val regionId: Long = -1,
    val streetId: Long = -1,
    val houseId: Long = -1,
    val apt: String = ""
) {

    companion object {

        fun empty(): NowRegistrationAddress {
            return NowRegistrationAddress()
        }

    }
}
