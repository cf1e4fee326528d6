package ru.zenriria.repo.http

/**
 * The tokens the auth service gives after login, registration or refresh, as its JSON names them.
 */
data class Token(
    val operatorId: Long = 0,
    val accessToken: String = "",
    val refreshToken: String = ""
)
