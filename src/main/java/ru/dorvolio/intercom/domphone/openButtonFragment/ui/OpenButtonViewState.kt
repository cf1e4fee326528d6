package ru.dorvolio.intercom.domphone.openButtonFragment.ui

/**
 * Each value sets the button's visibility, enabled flag and text.
 */
enum class OpenButtonViewState {
    VISIBLE,
    INVISIBLE,
    OPENED,
    CLOSED,
    ERROR
}
