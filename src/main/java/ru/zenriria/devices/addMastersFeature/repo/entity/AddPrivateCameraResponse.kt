/*
 * Add result carrying a Code that pairs an action name with a status number; toString prints the
 * class name and code.
 */
package ru.zenriria.devices.addMastersFeature.repo.entity

sealed class AddPrivateCameraResponse(
    val code: Code
) {
    override fun toString(): String {
        return """
            ${this.javaClass.simpleName} ($code)
        """.trimIndent()
    }

    enum class Code(val code: Int) {
        AddPrivateCameraSuccessAction(code = 200),
        AddPrivateCameraFailAction(code = 500),
    }
}
