/*
 * User actions on the activation banner; FreeHandActivationStatus ignores CLICK_START_ACTIVATION
 * and maps the others to UI states.
 */
package ru.zenriria.domain.free_hands.entity

enum class FreeHandsActivationUserInputEvent {
    CLICK_ADS_BANNER,
    CLICK_HIDE_ADS_BANNER,
    CLICK_START_ACTIVATION,
    CLOSE_MODAL_WINDOW
}
