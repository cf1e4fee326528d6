package com.zenlera.smarthome.feature.widget.presentation.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A door of one of the user's places, as the widget's settings list shows it. */
@Parcelize
data class AccessDeviceUi(val placeId: Long, val accessDeviceId: Long, val name: String) : Parcelable
