/*
 * Wraps one availability flag; omitting it at construction gives false.
 */
package ru.zenriria.repo.entity.availableProducts

data class AvailablePrivateCamera(
    val available: Boolean = false
)
