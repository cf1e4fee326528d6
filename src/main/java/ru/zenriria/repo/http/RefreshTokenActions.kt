/*
 * Single shared RefreshTokenResponse failures, one per Code; of these, AuthService ends the
 * session only on InvalidTokenAction.
 */
package ru.zenriria.repo.http

object InvalidTokenAction : RefreshTokenResponse(Code.InvalidToken)

object WrongParametersAction : RefreshTokenResponse(Code.WrongParameters)

object UnknownErrorAction : RefreshTokenResponse(Code.UnknownError)
