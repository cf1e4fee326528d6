/*
 * Callbacks for reporting that arming has loaded or for showing an error message.
 */
package ru.zenriria.devices.arming

interface IArmingRouter {
    fun armingLoaded()
    fun showError(message: String)
}
