/*
 * Lists the arming outcomes: enabled, disabled or an error.
 */
package ru.zenriria.domain.entity

enum class ArmingState {
    ENABLE,
    DISABLE,
    ERROR
}
