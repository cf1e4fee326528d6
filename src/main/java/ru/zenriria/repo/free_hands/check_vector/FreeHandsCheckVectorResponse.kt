/*
 * Typed check-vector results, each tagged with a Code that matches a raw response number.
 */
package ru.zenriria.repo.free_hands.check_vector

sealed class FreeHandsCheckVectorResponse(val code: Code) {

    enum class Code (val code: Int) {
        CheckVectorSuccessAction(200),
        VectorNotFoundAction(404),
    }
    
    /**
     * Gives the subclass name followed by the code's enum name, such as "X
     * (VectorNotFoundAction)".
     */
    override fun toString(): String {
        return """
            ${javaClass.simpleName} ($code)
        """.trimIndent()
    }

}
