/*
 * An ad entry as Gson reads it; any of its three fields may be null.
 */
package ru.zenriria.repo.repo

import com.google.gson.annotations.SerializedName

data class AdSeg(
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("info")
    val info: String?
)
