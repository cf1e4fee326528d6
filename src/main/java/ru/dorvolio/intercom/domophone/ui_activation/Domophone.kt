/*
 * Data class holding only a name, with generated equality, hashing and copy.
 */
package ru.dorvolio.intercom.domophone.ui_activation

data class Domophone(
    val name: String
)
