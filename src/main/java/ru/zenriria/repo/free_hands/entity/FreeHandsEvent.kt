/*
 * Holds an event for a place, with an all-field sentinel from empty() that isEmpty compares
 * against.
 */
package ru.zenriria.repo.free_hands.entity

data class FreeHandsEvent(
    val placeId: Long,
    val version: Long,
    val price: Double,
    val available: Boolean,
    val subscriberId: Long,
    val agreementUrl: String?,
    val ads: List<FreeHandsAds>?
) {
    /**
     * Data-class equals compares all seven fields, so only an exact sentinel match is empty.
     */
    val isEmpty: Boolean
        get() = this == empty()

    val isNotEmpty: Boolean
        get() = this.isEmpty.not()

    override fun toString(): String {
        return "FreeHandsEvent(placeId=$placeId, version=$version, price=$price)"
    }

    companion object {
        // Sentinel value standing for "no event"
        fun empty() = FreeHandsEvent(-1L, -1L, 0.0, false, -1L, null, null)
    }
}
