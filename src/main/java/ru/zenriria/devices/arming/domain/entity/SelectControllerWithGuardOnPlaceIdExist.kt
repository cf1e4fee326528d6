/*
 * Subtype of SelectControllerWithGuardOnPlaceId carrying an integer id, with value-based equality.
 */
package ru.zenriria.devices.arming.domain.entity

data class SelectControllerWithGuardOnPlaceIdExist (val id: Int) : SelectControllerWithGuardOnPlaceId()
