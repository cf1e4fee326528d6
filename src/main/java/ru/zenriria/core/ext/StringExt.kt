package ru.zenriria.core.ext

/**
 * The phone number's digits only: "+7 (900) 123-45-67" gives "79001234567".
 */
fun String.formatePhone(): String = filter { it.isDigit() }
