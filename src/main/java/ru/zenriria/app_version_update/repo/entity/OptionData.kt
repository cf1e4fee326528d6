/*
 * Immutable Gson model that maps the JSON fields platform, appId, version and createdAt.
 */
package ru.zenriria.app_version_update.repo.entity

import com.google.gson.annotations.SerializedName

data class OptionData(
        @SerializedName("platform") val platform: String,
        @SerializedName("appId") val appId: Int,
        @SerializedName("version") val version: String,
        @SerializedName("createdAt") val createdAt: String)
