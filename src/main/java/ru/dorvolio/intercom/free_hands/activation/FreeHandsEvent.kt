package ru.dorvolio.intercom.free_hands.activation

/**
 * События на этапе активации
 */
data class FreeHandsEvent(val userPhotoPath: String,
                          val offerUrl: String,
                          val price: Int,
                          val title: String,
                          val info: String)
