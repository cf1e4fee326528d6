/*
 * Receives each open-button attempt on an access control and its outcome.
 */
package ru.dorvolio.intercom.domphone.openButtonFragment

interface IOpenButtonRouter {
    fun tryingToOpenButton(accessControlId: Int)
    fun openButtonError(accessControlId: Int, throwable: Throwable)
    fun openButtonSuccessfull(accessControlId: Int)
}
