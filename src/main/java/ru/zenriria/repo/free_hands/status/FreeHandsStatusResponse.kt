/*
 * Sealed base for status results. Each result carries a Code whose numeric value is compared with
 * ApiResponse codes.
 */
package ru.zenriria.repo.free_hands.status

sealed class FreeHandsStatusResponse(val code: Code) {

    enum class Code(val code: Int) {
        GetStatusSuccessAction(200),
        GetStatusFailAction(400)
    }

    override fun toString(): String =
            """
            ${javaClass.simpleName} ($code)
        """.trimIndent()
}
