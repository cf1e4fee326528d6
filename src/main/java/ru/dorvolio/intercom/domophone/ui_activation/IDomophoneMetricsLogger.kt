/*
 * Hooks for each intercom activation step, from availability to completion or error.
 */
package ru.dorvolio.intercom.domophone.ui_activation

interface IDomophoneMetricsLogger {
    fun canBeActivate()
    fun openModalView()
    fun startProcessActivation()
    fun active(force: Boolean)
    fun complete(force: Boolean)
    fun error()
}
