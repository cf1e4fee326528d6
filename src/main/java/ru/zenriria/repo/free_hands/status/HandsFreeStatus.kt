/*
 * Data holder for one status entry, which the status mapper parses from JSON.
 */
package ru.zenriria.repo.free_hands.status

data class HandsFreeStatus(val id: Long, val placeId: Long, val name: String, val status: Boolean)
