/*
 * States that FreeHandActivationStatus emits: banner shown, modal window open or banner hidden;
 * repeated equal states are dropped.
 */
package ru.zenriria.domain.free_hands.ui

enum class FreeHandsUIStatus {
    BANNER_VISIBLE,
    MODAL_WINDOW,
    BANNER_HIDE
}
