package unnamed

/**
 * The screens of the sign-in flow: the phone number, then the SMS code or the password, and the password's recovery.
 */
enum class AuthScreens {
    SIGN_IN,
    SMS_CODE,
    PASSWORD,
    RECOVER_PASSWORD,
}
