package ru.zenriria.repo.auth

/**
 * Ответ сервиса авторизации
 */
data class AuthResponse(
  val code: Int,
  val data: Any? = null,
  val headers: Map<String, String> = emptyMap()
)
