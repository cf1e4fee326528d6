/*
 * Three states of the free hands ads banner and its modal window.
 */
package ru.dorvolio.intercom.free_hands.presentation

enum class FreeHandsActivationState {
    SHOW_FREE_HANDS_ADS_BANNER,
    SHOW_FREE_HANDS_MODAL_WINDOW,
    HIDE_FREE_HANDS_ADS_BANNER
}
