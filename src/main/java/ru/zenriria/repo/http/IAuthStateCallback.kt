package ru.zenriria.repo.http

/**
 * Told by AuthService when the session ends: the refresh token was refused or the user logged out.
 */
interface IAuthStateCallback {
    fun onUnauthorized()
}
