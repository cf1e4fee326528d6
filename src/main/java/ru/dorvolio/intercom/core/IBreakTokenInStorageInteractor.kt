/*
 * breakAuthToken replaces only the access token and breakRefreshToken only the refresh token.
 */
package ru.dorvolio.intercom.core

interface IBreakTokenInStorageInteractor {
    fun breakAuthToken()
    fun breakRefreshToken()
}
