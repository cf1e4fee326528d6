package unnamed

/**
 * What the sign-in flow reports: a request to show a screen, an error, or that the session is open.
 */
sealed interface AuthEvent

class AuthScreenRequest(val screen: AuthScreens) : AuthEvent

class AuthErrorEvent(val error: Throwable) : AuthEvent

/**
 * The user is signed in: the credentials are stored.
 */
object SessionOpened : AuthEvent
