/*
 * Holds a single URL string, carried as the data of Actions.
 */
package ru.dorvolio.intercom.core.push

data class Data(val url: String)
