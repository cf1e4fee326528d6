/*
 * Pairs an action's name with its Data, which holds one URL.
 */
package ru.dorvolio.intercom.core.push

data class Actions(val name: String, val data: Data)
