package ru.zenriria.domain.entity

/**
 * Guard event data of a controller.
 *
 * @property placeId The ID of the place where the controller is located.
 * @property controllerId The ID of the controller.
 * @property event The state of the controller guard.
 * @property message The message associated with the controller guard state.
 *
 * @see ControllerGuardState
 */
data class ControllerGuardData(
    val placeId: Int,
    val controllerId: Int,
    val event: ControllerGuardState,
    val message: String
)
