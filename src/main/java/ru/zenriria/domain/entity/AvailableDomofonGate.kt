package ru.zenriria.domain.entity

/**
 * Дата класс о доступности управления шлагбаумом
 */
data class AvailableDomofonGate(
    val available: Boolean = false
)
