/*
 * Checks each HTTP response by status and either returns it untouched or throws a
 * ResponseException or PaymentException carrying a server-supplied or localized message. map lets
 * 2xx through and sends 400–404 and 500 to helpers that read the error body through
 * mapToBaseResponse. It throws an unknown-error exception for every other status. All throwing
 * goes through throwResponseException, which reports to the injected logger only when asked.
 */
package ru.zenriria.repo.http

import android.content.Context
import com.google.gson.Gson
import okhttp3.Response
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.zenriria.repo.R
import ru.zenriria.repo.http.ResponseException.Companion.BAD_REQUEST_CODE
import ru.zenriria.repo.http.ResponseException.Companion.INTERNAL_SERVER_ERROR_CODE
import ru.zenriria.repo.http.ResponseException.Companion.NOT_FOUND_CODE
import ru.zenriria.repo.http.ResponseException.Companion.PAYMENT_REQUIRED_CODE
import ru.zenriria.repo.http.ResponseException.Companion.UNKNOWN_CODE
import timber.log.Timber

class MyHomeResponseErrorHandler(
    private val exceptionLogger: RequestExceptionLogger
) : IMyHomeResponseErrorHandler, KoinComponent {

    /**
     * Koin resolves both lazily on first access, so the container must be running before an error
     * response arrives.
     */
    private val gson: Gson by inject()
    private val context: Context by inject()

    override fun map(response: Response): Response {
        val path = response.request.url.encodedPath
        val code = response.code

        return when (code) {
            in FIRST_SUCCESS_CODE..LAST_SUCCESS_CODE -> {
                response
            }
            in BAD_REQUEST_CODE..NOT_FOUND_CODE -> {
                actionForRangeFromBadRequestCodeToNotFoundCode(response, path)
            }
            INTERNAL_SERVER_ERROR_CODE -> {
                actionForInternalServerErrorCode(response, path)
            }
            else -> {
                throwResponseException(
                    UNKNOWN_CODE,
                    context.getString(R.string.error_unknown_error),
                    path,
                    true
                )
            }
        }
    }

    private fun actionForRangeFromBadRequestCodeToNotFoundCode(
        response: Response,
        path: String
    ): Response {
        return when (response.code) {
            PAYMENT_REQUIRED_CODE -> {
                val baseResponse = mapToBaseResponse(response)
                // A 402 body without errorMessage falls back to the localized payment failure
                // text.
                val message =
                    baseResponse.errorMessage
                        ?: context.getString(R.string.error_payment_required_fail)

                throwResponseException(response.code, message, path, true)
            }
            else -> {
                response
            }
        }
    }

    private fun actionForInternalServerErrorCode(response: Response, path: String): Response {
        val baseResponse = mapToBaseResponse(response)
        Timber.w("Response error code ${baseResponse.errorCode}, message: ${baseResponse.errorMessage}")

        val pair: Pair<Int, String> =
            when (baseResponse.errorCode?.toIntOrNull()) {
                PAYMENT_REQUIRED_FAIL_ERROR_CODE -> {
                    val message = baseResponse.errorMessage ?: context.getString(R.string.error_payment_required_fail)

                    PAYMENT_REQUIRED_CODE to message
                }
                DOMOFONE_ACTION_FAIL_ERROR_CODE -> {
                    DOMOFONE_ACTION_FAIL_ERROR_CODE to context.getString(R.string.error_open_domofon_fail)
                }
                else -> {
                    // Returns from the whole function, so map hands an unrecognized 500 back
                    // unchanged.
                    return response
                }
            }

        // Not logged: a 500 with errorCode "17003" throws PaymentException silently.
        return throwResponseException(pair.first, pair.second, path)
    }

    private fun mapToBaseResponse(response: Response): BaseResponse {
        val defaultResponse =
            BaseResponse(errorCode = UNKNOWN_CODE.toString(), errorMessage = context.getString(R.string.error_unknown_error))

        return runCatching {
            // peekBody copies the body without consuming it, so it stays readable for whoever gets
            // the response; null or unparseable JSON yields code 0 with the unknown-error text.
            gson.fromJson(response.peekBody(Long.MAX_VALUE).string(), BaseResponse::class.java)
                ?: defaultResponse
        }.getOrDefault(defaultResponse)
    }

    /**
     * Typed as Response so when branches can use it as a value; it never returns normally.
     */
    private fun throwResponseException(
        code: Int,
        errorMessage: String,
        path: String,
        addLogging: Boolean = false
    ): Response {
        val exception = when (code) {
            PAYMENT_REQUIRED_CODE -> PaymentException(errorMessage)
            else -> ResponseException(code, errorMessage)
        }

        if (addLogging) {
            exceptionLogger.logException(path, exception)
        }

        throw exception
    }

    companion object {
        private const val EMPTY_STRING = ""
        private const val FIRST_SUCCESS_CODE = 200
        private const val LAST_SUCCESS_CODE = 299
        private const val PAYMENT_REQUIRED_FAIL_ERROR_CODE = 17003
        private const val DOMOFONE_ACTION_FAIL_ERROR_CODE = 6003
    }
}
