/*
 * A stateless marker: each press is a new instance, and nowScreen matches it only by type.
 */
package ru.zenriria.domain.auth

class BackPressAction
