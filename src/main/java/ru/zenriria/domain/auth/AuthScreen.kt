/*
 * Names the authentication and registration screens. Separate SMS-code screens exist for login,
 * password recovery, deeplink, guest invite and registration.
 */
package ru.zenriria.domain.auth

enum class AuthScreen {
    LOGIN,
    INSERT_PASSWORD,
    RESTORE_PASSWORD,
    SELECT_ADDRESS,
    FOUND_ADDRESS,
    INSERT_SMS_CODE,
    INSERT_SMS_CODE_FOR_RECOVER_PASSWORD,
    INSERT_SMS_CODE_FOR_DEEPLINK,
    INSERT_SMS_CODE_FOR_GUEST_INVITE,
    INSERT_SMS_CODE_FOR_REGISTRATION,
    INVITE,
    REGISTRATION_FIO,
    REGISTRATION_INVITE,
    APP,
    LOGIN_BY_INVITATION,
    QR_REGISTRATION_GUEST,
    INVITATION_BY_DEEPLINK,
    REGISTER_NEW_ADDRESS
}
