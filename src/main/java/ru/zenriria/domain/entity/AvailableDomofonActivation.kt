package ru.zenriria.domain.entity

/**
 * Дата класс о доступности активации домофона
 */
data class AvailableDomofonActivation(
    val available: Boolean = false
)
