/*
 * Adds to IMapperJsonResponse the helper that reads AuthResponse data as a String, falling back to
 * empty.
 */
package ru.zenriria.domain.auth

import ru.zenriria.repo.auth.AuthResponse
import ru.zenriria.repo.common.IMapperJsonResponse

interface IMapperAuthResponse<From, To> : IMapperJsonResponse<From, To> {
    fun dataAsString(value: AuthResponse) = (value.data as? String) ?: ""

}
