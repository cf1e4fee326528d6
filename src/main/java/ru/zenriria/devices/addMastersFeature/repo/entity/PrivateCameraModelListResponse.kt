/*
 * Outcome of loading a place's camera models; each subclass carries a code (200 success, 500
 * failure) and prints as its class name plus that code.
 */
package ru.zenriria.devices.addMastersFeature.repo.entity

sealed class PrivateCameraModelListResponse(
    val code: Code
) {
    override fun toString(): String {
        return """
            ${this.javaClass.simpleName} ($code)
        """.trimIndent()
    }

    enum class Code(val code: Int) {
        PrivateCameraModelListSuccessAction(code = 200),
        PrivateCameraModelListFailAction(code = 500),
    }
}
