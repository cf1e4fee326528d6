package ru.zenriria.domain.auth.logout

/**
 * Clears what the app keeps for the signed-in user; the app supplies the implementation.
 */
interface LogoutController {
    fun logout()
}
