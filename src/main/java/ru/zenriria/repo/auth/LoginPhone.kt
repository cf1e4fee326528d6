package ru.zenriria.repo.auth

/**
 * Представление профиля пользователя для авторизации по телефону
 */
class LoginPhone(
    val operatorId: Long = 0,
    val login: String = "",
    val accountId: String? = null,
    val profileId: String? = "",
    val confirm1: String? = null,
    val confirm2: String? = null,
    val subscriberId: String? = ""
)
