package ru.zenriria.domain.auth.restore_password

/**
 * Модель представления для восстановления доступа
 */
data class RecoverPasswordData(val login: String, val phone: String, val confirmation: String)
