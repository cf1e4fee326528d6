/*
 * A contract for feeding address choices one field at a time and observing the combined Address
 * stream.
 */
package ru.zenriria.domain.registration.screen

import io.reactivex.Observable

interface IRegistrationAddressCombiner {

    fun updateCity(city: City)

    fun updateStreet(street: Street)

    fun updateHouse(house: House)

    fun updateFlat(flat: Flat)

    fun clearAddress()

    fun address(): Observable<Address>
}
