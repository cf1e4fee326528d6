/*
 * Merges per-field address events into a stream of complete Address values. Each update method
 * pushes a typed event into updateEvents, and address() pairs every event with the last address it
 * built to produce the next one, so the state advances only while that stream is subscribed.
 */
package ru.zenriria.domain.registration.screen

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

class RegistrationAddressCombiner : IRegistrationAddressCombiner {

    private val updateEvents = BehaviorSubject.create<UpdateEvent>()

    /**
     * Holds the last address built by address(), fed back by its doOnNext; startWith(Address())
     * gives withLatestFrom a value at once, so the first event is not dropped.
     */
    private val addressSubject = BehaviorSubject.create<Address>()

    override fun updateCity(city: City) = updateEvents.onNext(UpdateEvent(EventType.CITY, city))

    override fun updateStreet(street: Street) = updateEvents.onNext(UpdateEvent(EventType.STREET, street))

    override fun updateHouse(house: House) = updateEvents.onNext(UpdateEvent(EventType.HOUSE, house))

    override fun updateFlat(flat: Flat) = updateEvents.onNext(UpdateEvent(EventType.FLAT, flat))

    override fun clearAddress() = updateEvents.onNext(UpdateEvent(EventType.CLEAR, Unit))

    // Each update is applied to the last emitted address; fields after the updated one are reset.
    override fun address(): Observable<Address> = updateEvents.withLatestFrom(
        addressSubject.startWith(Address()),
        BiFunction<UpdateEvent, Address, Address> { event, previousAddress ->
            val data = event.data
            when (event.type) {
                // Any payload that does not match its event type yields an empty Address, the same
                // as CLEAR.
                EventType.CITY -> if (data is City) Address(city = data) else Address()
                EventType.STREET -> if (data is Street) Address(previousAddress.city, data) else Address()
                EventType.HOUSE -> if (data is House) Address(previousAddress.city, previousAddress.street, data) else Address()
                EventType.FLAT -> if (data is Flat) Address(previousAddress.city, previousAddress.street, previousAddress.house, data) else Address()
                EventType.CLEAR -> Address()
            }
        }).doOnNext { address -> addressSubject.onNext(address) }
}
