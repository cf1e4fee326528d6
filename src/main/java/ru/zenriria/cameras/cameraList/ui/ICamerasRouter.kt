/*
 * Navigation and feedback callbacks the camera list's view model uses to report load results,
 * errors, selections and Bup opening outcomes.
 */
package ru.zenriria.cameras.cameraList.ui

interface ICamerasRouter {
    fun routeToCamerasLoaded()
    fun routeToError(err: Throwable)
    fun routeToViewCamera(cameraId: Long)
    fun routeToShowOpened()
    fun routeToBupSettings(cameraId: Long)
    fun routeToEmptyCameraList()
    fun tryingToOpenBup(cameraId: Long)
    fun openBupError(cameraId: Long)
    fun openBupSuccessfull(cameraId: Long)
    fun showErrorDialog()
    fun showSnackBar()
}
