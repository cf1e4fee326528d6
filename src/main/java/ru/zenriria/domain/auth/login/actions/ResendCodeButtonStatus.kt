/*
 * Three states for the resend-code button, as IShowButtonResendCodeInteractor streams them.
 */
package ru.zenriria.domain.auth.login.actions

enum class ResendCodeButtonStatus {
    ENABLE,
    DISABLE,
    HIDE
}
