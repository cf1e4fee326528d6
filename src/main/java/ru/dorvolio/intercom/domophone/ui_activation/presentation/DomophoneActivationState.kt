package ru.dorvolio.intercom.domophone.ui_activation.presentation

/**
 * Intercom activation state as the screens show it; one constant for each domain state.
 */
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
