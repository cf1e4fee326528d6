/*
 * Holds a check event for a place with its tariffs, ad segments, an optional agreement link and an
 * optional verification flag, mapped from JSON by Gson through the serialized names.
 */
package ru.zenriria.repo.entity.activation

import com.google.gson.annotations.SerializedName

/**
 * Событие проверки
 */
class EventCheck(
    placeId: Int,
    @SerializedName("tariffs") val tariffs: List<Tariff>,
    @SerializedName("ads") val ads: List<AdsSeg>,
    @SerializedName("agreementUrl") val agreementUrl: String?,
    @SerializedName("needVerification") val needVerification: Boolean?
) : EventActivation(placeId) {
    override fun toString(): String {
        // Appends only the tariff and ad lists to the parent's text.
        return super.toString() + "tariffs=" + this.tariffs + ", ads=" + this.ads
    }

    /**
     * Equal only when other is an EventCheck and placeId, both lists and both nullable fields
     * match, with lists compared element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (other is EventCheck) {
            if (this.placeId != other.placeId) {
                return false
            }

            if (this.tariffs != other.tariffs) {
                return false
            }

            if (this.ads != other.ads) {
                return false
            }

            if (this.agreementUrl != other.agreementUrl) {
                return false
            }

            if (this.needVerification != other.needVerification) {
                return false
            }

            return true
        }

        return false
    }
}
