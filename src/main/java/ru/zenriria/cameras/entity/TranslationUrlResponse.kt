/*
 * Gson reads the stream address string from the reply's "URL" key.
 */
package ru.zenriria.cameras.entity

import com.google.gson.annotations.SerializedName

data class TranslationUrlResponse(@SerializedName("URL")val url:String) : BaseForpostResponse()
