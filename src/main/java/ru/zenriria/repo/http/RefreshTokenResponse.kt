/*
 * Base for token refresh results, tagged with a Code whose values mirror HTTP statuses; toString
 * shows the subclass name and code.
 */
package ru.zenriria.repo.http

open class RefreshTokenResponse(
    val code: Code
) {

    override fun toString(): String {
        return """
            ${javaClass.simpleName} ($code)
        """.trimIndent()
    }

    enum class Code(val code: Int) {
        SuccessToken(200),
        InvalidToken(401),
        BillingError(403),
        WrongParameters(409),
        TooManyRequests(429),
        UnknownError(777)
    }
}
