/*
 * Names the controller arming events: arming on, arming off and arming error.
 */
package ru.zenriria.domain.entity

enum class ControllerGuardState {
    CONTROLLER_ARMING_ON,
    CONTROLLER_ARMING_OFF,
    CONTROLLER_ARMING_ERROR
}
