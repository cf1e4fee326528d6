package ru.zenriria.devices.arming.domain.entity

/**
 * The place's guard controller id, or that the place has none.
 */
sealed class SelectControllerWithGuardOnPlaceId
