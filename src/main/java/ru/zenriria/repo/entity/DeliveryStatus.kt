package ru.zenriria.repo.entity

/**
 * What became of a pushed event on this device; sent back by name.
 */
enum class DeliveryStatus {
    DELIVERED,
    TAPPED
}
