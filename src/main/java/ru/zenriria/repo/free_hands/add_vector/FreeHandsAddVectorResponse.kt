/*
 * Defines the add vector outcome hierarchy, in which each subclass is tied to one Code number that
 * the mapper matches.
 */
package ru.zenriria.repo.free_hands.add_vector

sealed class FreeHandsAddVectorResponse(val code: Code) {
    enum class Code(val code: Int) {
        AddVectorSuccessAction(code = 201),
        AddVectorFailAction(code = 400),
        FreeHandsDataNotFound(code = 412),
        SomethingWentWrong(code = 500)
    }

    /**
     * Prints the class name and the enum name, for example SomethingWentWrongAction
     * (SomethingWentWrong).
     */
    override fun toString(): String = """
            ${this::class.java.simpleName} ($code)
        """.trimIndent()
}
