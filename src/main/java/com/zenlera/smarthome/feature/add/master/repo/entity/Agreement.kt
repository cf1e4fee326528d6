/*
 * Agreement record that Moshi reads from JSON and that can be passed between Android components as
 * a Parcelable.
 */
package com.zenlera.smarthome.feature.add.master.repo.entity

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Agreement(
    @Json(name = "fullName") val fullName: String,
    @Json(name = "accountId") val accountId: String,
    @Json(name = "requestExist") val requestExist: Boolean
) : Parcelable
