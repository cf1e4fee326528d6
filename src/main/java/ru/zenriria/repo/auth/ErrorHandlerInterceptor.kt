/*
 * Intercepts each HTTP call and passes the response through an injected error mapper. Network
 * failures become a ResponseException that carries a numeric code and a message taken from Android
 * string resources. Koin supplies both the context and the handler.
 */
package ru.zenriria.repo.auth

import android.content.Context
import java.net.ConnectException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.zenriria.repo.R
import ru.zenriria.repo.http.IMyHomeResponseErrorHandler
import ru.zenriria.repo.http.ResponseException

internal class ErrorHandlerInterceptor : Interceptor, KoinComponent {

  private val context : Context by inject()
  private val responseErrorHandler: IMyHomeResponseErrorHandler by inject()

  override fun intercept(chain: Interceptor.Chain): Response {
    try {
      return responseErrorHandler.map(chain.proceed(chain.request()))
    } catch (ex: UnknownHostException) {
      val error_check_connection = context.getString(R.string.error_check_connection)
      throw ResponseException(
          UNKNOWN_HOST_EXCEPTION_CODE,
          error_check_connection
      )
    } catch (ex: ConnectException) {
      val error_cant_connect = context.getString(R.string.error_cant_connect)
      throw ResponseException(CONNECT_EXCEPTION_CODE, error_cant_connect)
    } catch (ex: Exception) {
      ex.printStackTrace()
      throw ResponseException(EXCEPTION_CODE, ex.message.toString())
    }
  }

  /**
   * Codes 1 to 3 tell callers which of the three failure branches ran.
   */
  companion object {
    private const val UNKNOWN_HOST_EXCEPTION_CODE: Int = 1
    private const val CONNECT_EXCEPTION_CODE: Int = 2
    private const val EXCEPTION_CODE: Int = 3
  }
}
