/*
 * Holds one meter and its latest reading: place, serial number, unit, measuring time and
 * verification dates. The nested enum lets Gson turn numeric type codes from JSON into meter
 * kinds.
 */
package ru.zenriria.devices.entity

import com.google.gson.annotations.SerializedName

data class Meters(

    val id: Int = 0,

    var placeId: Int = 0,

    val name: String = "",

    val serialNumber: String = "",

    val type: MetersType?,

    var value: Double = 0.0,

    val measuringUnit: String = "",

    var measuringTime: Long = 0,

    val lastVerificationDate: Long = 0,

    val nextVerificationDate: Long = 0,

    val model: String = "",

    ) {

    /**
     * Gson matches these serialized names, so a JSON type of "2" becomes COLD_WATER.
     */
    enum class MetersType {
        @SerializedName("1")
        ELECTRICITY, // Электроэнергия

        @SerializedName("2")
        COLD_WATER, //Холодное водоснабжение

        @SerializedName("3")
        HOT_WATER //Горячее водоснабжение
    }
}
