/*
 * Client credentials and grant type that feed the login request checksum.
 */
package ru.zenriria.domain.auth.auth_by_password

object IErthAPI {
    const val CLIENT_ID = "YOUR_CLIENT_ID"
    const val GRANT_TYPE = "password"
    const val SECRET = "YOUR_CLIENT_SECRET"
}
