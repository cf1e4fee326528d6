/*
 * Holds a single Boolean flag, which is false unless it is passed explicitly.
 */
package ru.zenriria.repo.entity.availableProducts

data class AvailableRubetek(
    val available: Boolean = false
)
