package ru.zenriria.domain.entity

//Признаки возможных продуктов на адресе
data class AvailableLorawan(
    val available: Boolean = false
)
