package ru.zenriria.domain.auth

/**
 * How the user entered; EnterAction carries it with the token.
 */
enum class EnterType {
    ENTER_BY_ACCOUNT,
    ENTER_BY_PHONE
}
