/*
 * Gson fills the integer result field from the JSON reply to a stop-translation request.
 */
package ru.zenriria.cameras.entity

import com.google.gson.annotations.SerializedName

data class StopTranslationResponse(@SerializedName("Result") val result:Int) : BaseForpostResponse()
