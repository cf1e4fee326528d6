/*
 * Defines the activation outcome hierarchy, in which each subclass is built with one Code whose
 * number the mapper matches against the response code.
 */
package ru.zenriria.repo.free_hands.activation

sealed class FreeHandsActivationResponse(val code: Code) {
    /**
     * Each number should stay unique, because the mapper's when returns the first branch that
     * matches.
     */
    enum class Code(val code: Int) {
        ActivationSuccessAction(code = 200),
        ActivationFailAction(code = 400),
        MoreThanOneSubscriptionAlreadyCreated(code = 403),
        KdNotFound(code = 404),
        NotFoundTariff(code = 406),
        MoreThanOneDomofoneFound(code = 409),
        AlreadyActivated(code = 412),
        ImpossibleConnection(code = 417),
        SomethingWentWrong(code = 500)
    }

    /**
     * Prints the class name and the enum name; an outcome built with Code.KdNotFound prints its
     * class name followed by (KdNotFound).
     */
    override fun toString(): String = """
            ${this::class.java.simpleName} ($code)
        """.trimIndent()
}
