/*
 * Wraps an error code and message returned by the server.
 */
package ru.zenriria.repo.http

class BaseResponse(
    val errorCode: String?,
    val errorMessage: String?
) {
    /**
     * A null code gives -1, "42" gives 42, and a non-numeric code throws NumberFormatException on
     * each read.
     */
    val errorCodeInt: Int
        get() {
            return if (errorCode != null) {
                Integer.parseInt(errorCode)
            } else {
                BAD_VALUE
            }
        }

    companion object {
        private const val BAD_VALUE = -1
    }
}
