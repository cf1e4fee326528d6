package ru.zenriria.domain.entity

/**
 * Дата класс о доступности добавления нового адреса
 */
data class AvailableAllowNewAddress(
    val available: Boolean = false
)
