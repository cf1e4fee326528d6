package ru.zenriria.repo.http

/**
 * Where the older app kept its tokens; TokenStorage.getOldToken merges them with the new token.
 */
interface IOldTokenStorage {
    val refreshToken: String?
    val authToken: String?
    val operatorId: String?
    val token: Token
}
