/*
 * An address filled in step by step, from city to flat; each check allows the next field only once
 * earlier fields have ids above the -1 defaults.
 */
package ru.zenriria.domain.registration.screen

data class Address(
    val city: City = City(),
    val street: Street = Street(),
    val house: House = House(),
    val flat: Flat = Flat()
) {

    /**
     * Street input also needs the city's availability flag to be true; a null availability counts
     * as unavailable.
     */
    fun canInputStreet(): Boolean {
        return city.id > 0 && (city.registrationAvailability?.isRegistrationAvailable ?: false)
    }

    fun canInputHouse(): Boolean {
        return city.id > 0 && street.id > 0
    }

    fun canInputFlat(): Boolean {
        return city.id > 0 && street.id > 0 && house.id > 0
    }

    fun readyForActivation(): Boolean {
        return canInputFlat() && !flat.number.isBlank()
    }
}
