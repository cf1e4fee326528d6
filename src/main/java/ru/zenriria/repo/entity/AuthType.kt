/*
 * Lists the three authentication modes a caller can select between.
 */
package ru.zenriria.repo.entity

enum class AuthType {
    DEFAULT_AUTH,
    NO_AUTH,
    DIGEST_AUTH;
}
