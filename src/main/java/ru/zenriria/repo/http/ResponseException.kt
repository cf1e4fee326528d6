/*
 * Runtime error carrying an HTTP or backend code; the companion's status constants drive the
 * response handler, with 0 meaning unknown.
 */
package ru.zenriria.repo.http

class ResponseException(
    val code: Int,
    message: String
) : RuntimeException(message) {

    companion object {
        const val UNKNOWN_CODE = 0
        const val BAD_REQUEST_CODE = 400
        const val UNAUTHORIZED_CODE = 401
        const val FORBIDDEN_CODE = 403
        const val NOT_FOUND_CODE = 404
        const val PAYMENT_REQUIRED_CODE = 402
        const val INTERNAL_SERVER_ERROR_CODE = 500
    }
}
