package ru.zenriria.domain.entity

/**
 * Дата класс о доступности LivicomChop
 */
data class AvailableLivicomChop(val available: Boolean = false)
