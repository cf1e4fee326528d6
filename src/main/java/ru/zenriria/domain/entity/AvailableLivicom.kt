package ru.zenriria.domain.entity

/**
 * Дата класс, определяющий доступность интеграции с Livicom
 */
data class AvailableLivicom(val available: Boolean = false)
