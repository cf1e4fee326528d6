package ru.zenriria.cameras.openBupFragment

/**
 * Hears of a camera's door opener being opened: the attempt, then its success or failure.
 */
interface IOpenBupRouter {
    fun tryingToOpenBup(cameraId: Long)
    fun openBupError(cameraId: Long, throwable: Throwable)
    fun openBupSuccessfull(cameraId: Long)
}
