package ru.zenriria.repo.auth

/**
 * How the user logs in; LoginData.data is read according to it.
 */
enum class LoginType {
    AUTH_BY_CONFIRMATION,
    GUEST_CONFIRMATION
}
