/*
 * Lists the steps of domophone activation, from whether it can be activated, through the dialogs
 * and waiting, to active or failed.
 */
package ru.zenriria.domain.entity

enum class DomophoneActivationState {
    NOTHING,
    CAN_BE_ACTIVATE,
    CANNOT_BE_ACTIVATE,
    CHOOSE_DIALOG,
    WAIT_DIALOG,
    WAIT_ACTIVATION,
    NEED_RELOGIN,
    ACTIVE,
    ACTIVATION_FAIL
}
