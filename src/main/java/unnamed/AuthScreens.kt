package unnamed

/**
 * The screens of the sign-in flow.
 */
enum class AuthScreens {
    SIGN_IN,
}
