/*
 * Camera that points to an access control and a place by ID; the entrance may be null.
 */
package ru.dorvolio.intercom.navigation.drawer.data

/**
 * Unlike in AccessControl, forpostGroupId has no default here, so callers must pass it even when
 * it is null.
 */
data class EntranceCamera(
    val name: String,
    val forpostGroupId: String?,
    val entrance: AccessControlEntrance?,
    val accessControlId: Int,
    val placeId: Int
)
