/*
 * Carries a banner's display flags, version and texts; every field is nullable, so any may be
 * absent.
 */
package com.zenlera.smarthome.core.room.feature.entity

import unnamed.h04
import unnamed.nf5

@nf5(generateAdapter = true)
data class DomofonAccessKeyBanner(

    val showBanner: Boolean?,

    val version: Int?,

    val closeable: Boolean?,

    val title: String?,

    val description: String?,

    val image: String?

) : h04()
