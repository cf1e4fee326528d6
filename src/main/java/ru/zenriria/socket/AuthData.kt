/*
 * Holds the account, auth token and operator ids; empty() sets all three to empty strings.
 */
package ru.zenriria.socket

data class AuthData(
        val accountId: String,
        val authToken: String,
        val operatorId: String
) {
    companion object {
        fun empty(): AuthData {
            return AuthData("", "", "")
        }
    }
}
