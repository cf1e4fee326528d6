/*
 * Sealed base for the availability-check outcomes, where each subclass fixes its own Code.
 */
package ru.zenriria.devices.addMastersFeature.repo.entity

sealed class PrivateCameraAvailableRepoResponse(
    val code: Code
) {
    /**
     * Shows the runtime class name followed by the enum constant's name, not its number.
     */
    override fun toString(): String {
        return """
            ${this.javaClass.simpleName} ($code)
        """.trimIndent()
    }

    enum class Code(val code: Int) {
        PrivateCameraAvailableSuccessAction(code = 200),
        PrivateCameraAvailableFailAction(code = 500),
    }
}
