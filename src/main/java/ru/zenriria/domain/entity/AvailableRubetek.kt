/*
 * Holds a single availability flag, which is false unless set at construction.
 */
package ru.zenriria.domain.entity

data class AvailableRubetek(
    val available: Boolean = false
)
