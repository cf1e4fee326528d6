package unnamed

/**
 * What the sign-in flow reports: a request to show a screen, or an error.
 */
sealed interface AuthEvent

class AuthScreenRequest(val screen: AuthScreens) : AuthEvent

class AuthErrorEvent(val error: Throwable) : AuthEvent
