/*
 * Holds the mutable fields the verification screen renders: timer text and status, progress and
 * error visibility, and a navigation flag.
 */
package ru.dorvolio.intercom.domophone.ui_activation.insertVerificationCode

data class VerificationCodeScreenState(
    var timeoutTimerString: String = "",
    var timeoutTimerStatus: Boolean = false,
    var progressVisibility: Boolean = false,
    var errorVisibility: Boolean = false,
    var needToNavigateToMainScreen: Boolean = false) {

    companion object {
        /**
         * Produces the same all-default values as the no-argument constructor, as a fresh
         * instance.
         */
        fun empty() = VerificationCodeScreenState(
            timeoutTimerString = "",
            timeoutTimerStatus = false,
            progressVisibility = false,
            errorVisibility = false,
            needToNavigateToMainScreen = false
        )
    }
}
