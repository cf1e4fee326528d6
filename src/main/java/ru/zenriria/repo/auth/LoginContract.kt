package ru.zenriria.repo.auth

/**
 * Every field is required and a string, the timestamp included.
 */
class LoginContract(
    /**Логин пользователя*/
    val login: String,
    /**Метка времени*/
    val timestamp: String,
    /**Первый хэш*/
    val hash1: String,
    /**Второй хэш*/
    val hash2: String
)
