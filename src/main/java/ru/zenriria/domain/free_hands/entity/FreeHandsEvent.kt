/*
 * Models a free-hands event: place, version, price, availability, subscriber, agreement URL and
 * ads. A sentinel from empty() marks a missing event.
 */
package ru.zenriria.domain.free_hands.entity

import ru.zenriria.repo.free_hands.entity.FreeHandsAds

data class FreeHandsEvent(
    val placeId: Long,
    val version: Long,
    val price: Double,
    val available: Boolean,
    val subscriberId: Long,
    val agreementUrl: String,
    val ads: List<FreeHandsAds>
){
    companion object{
        fun empty(): FreeHandsEvent {
            return FreeHandsEvent(-1,-1, 0.0, false,-1, "", ads = emptyList())
        }
    }

    fun isEmpty(): Boolean = FreeHandsEvent.empty() == this

    fun isNotEmpty(): Boolean {
        // Also needs ads, so an event with real fields but no ads is neither empty nor not empty.
        return !isEmpty() && ads.isNotEmpty()
    }

    override fun toString(): String {
        return "FreeHandsEvent(placeId=$placeId, version=$version, price=$price)"
    }


}
