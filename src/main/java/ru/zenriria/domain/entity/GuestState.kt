/*
 * Says whether a guest was added or deleted.
 */
package ru.zenriria.domain.entity

enum class GuestState {
    ADDED,
    DELETED
}
