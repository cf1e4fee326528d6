/*
 * Names a controller state; its only constant is CONTROLLER_DELETED.
 */
package ru.zenriria.domain.entity

enum class ControllerState {
    CONTROLLER_DELETED
}
