/*
 * Wraps the version record the server returns under the JSON key data.
 */
package ru.zenriria.app_version_update.repo.entity

import com.google.gson.annotations.SerializedName

data class VersionResponse(@SerializedName("data") val data: OptionData)
