package ru.zenriria.domain.auth

/**
 * The flows whose SMS code InsertSmsCodeScreen asks for; each has its own view model.
 */
enum class SmsCodeScreen {
    DEEPLINK,
    CONFIRMATION,
    RECOVER_PASSWORD,
    REGISTER_ADDRESS,
    GUEST_INVITE
}
