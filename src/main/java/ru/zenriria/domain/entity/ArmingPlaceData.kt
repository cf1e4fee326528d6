package ru.zenriria.domain.entity

/**
 * Дата класс показаний охраны адреса
 */
data class ArmingPlaceData(val placeId: Int, val event: ArmingState, val message: String)
