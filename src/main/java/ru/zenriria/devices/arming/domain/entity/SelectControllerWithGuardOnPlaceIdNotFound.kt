/*
 * Result when the place has no controller with guard.
 */
package ru.zenriria.devices.arming.domain.entity

object SelectControllerWithGuardOnPlaceIdNotFound : SelectControllerWithGuardOnPlaceId()
