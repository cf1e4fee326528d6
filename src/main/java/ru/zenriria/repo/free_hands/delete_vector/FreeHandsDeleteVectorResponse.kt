/*
 * Typed delete-vector results, each tagged with a Code whose number matches the raw response code
 * the mapper checks.
 */
package ru.zenriria.repo.free_hands.delete_vector

sealed class FreeHandsDeleteVectorResponse(val code: Code) {

    enum class Code (val code: Int) {
        DeleteVectorSuccessAction(200),
        DeleteVectorFailAction(400),
        FreeHandsDataNotFound(412),
        SomethingWentWrong(500),
    }
    
    override fun toString(): String {
        return """
            ${javaClass.simpleName} ($code)
        """.trimIndent()
    }

}
