/*
 * Supplies the current and previous tokens and persists a new one.
 */
package ru.zenriria.repo.http

interface ITokenStorage {
    fun getOldToken(): Token

    fun getToken(): Token

    fun saveToken(token: Token)
}
