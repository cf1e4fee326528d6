package ru.zenriria.domain.entity

/**
 * Maps values of type From to To; mapAll keeps order and size.
 */
interface IMapper<From, To> {
    fun map(value: From): To
    fun mapAll(values: List<From>): List<To> = values.map { map(it) }
}
