/*
 * Unchecked exception that carries only a message string.
 */
package ru.zenriria.repo.http

class UnauthorizedException(message: String) : RuntimeException(message)
