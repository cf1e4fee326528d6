/*
 * Declares the single error callback the measure list screen calls.
 */
package ru.zenriria.devices.measureList

interface IMeasureRouter {
    fun showError(message: String)
}
