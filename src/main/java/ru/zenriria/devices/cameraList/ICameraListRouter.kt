/*
 * Navigation callbacks for the camera list: show an error or open a camera.
 */
package ru.zenriria.devices.cameraList

interface ICameraListRouter {

        fun showError(message:String)

        fun routeToCamera(cameraId: Long)
}
