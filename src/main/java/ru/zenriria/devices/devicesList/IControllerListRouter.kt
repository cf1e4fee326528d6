/*
 * Declares one callback for reporting an error message as text.
 */
package ru.zenriria.devices.devicesList

interface IControllerListRouter {
    fun showError(message: String)
}
