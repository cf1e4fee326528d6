/*
 * A chosen house; the -1 default id keeps canInputFlat false.
 */
package ru.zenriria.domain.registration.screen

data class House(val id: Long = -1L, val name: String = "")
