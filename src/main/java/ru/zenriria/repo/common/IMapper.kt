/*
 * Maps one value to another type, and lists element by element.
 */
package ru.zenriria.repo.common

interface IMapper<From, To> {
    
    fun map(value: From): To
    
    fun mapAll(value: List<From>): List<To> = value.map { map(it) }
}
