package ru.zenriria.repo.auth

import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.Header

/**
  Интерфейс для удаления токена авторизации
 */
interface IDeleteTokenApi {

  companion object {
    const val HEADER_AUTH_BEARER = "Bearer"
    private const val HEADER_AUTH = "Authorization"
  }

  /**
    Удалить токен авторизации
    @param operatorId - идентификатор оператора
    @param accessToken - токен Bearer
  */
  @DELETE ("token")
  /**
   * accessToken is sent verbatim as the whole Authorization header, so any Bearer prefix must
   * already be included.
   */
  fun deleteToken (@Header ("Operator") operatorId: String,
                    @Header (HEADER_AUTH) accessToken: String) : Single<Any>
}
