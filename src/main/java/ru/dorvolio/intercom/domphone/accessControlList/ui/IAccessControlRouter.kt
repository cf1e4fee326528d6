/*
 * Navigation and feedback calls for the access control list: screens for loaded, empty or failed
 * lists, settings and camera routes, dialogs, and per-id open progress, success and error.
 */
package ru.dorvolio.intercom.domphone.accessControlList.ui

interface IAccessControlRouter {

    fun routeToAccessControlsLoaded()

    fun routeToEmptyAccessControlList()

    fun routeToError(t: Throwable)

    fun routeToAccessControlSettings(accessControlId: Int, entranceId: Int)

    fun showErrorDialog()

    fun showSnackBar()

    fun routeToViewCamera(placeId: Int, accessControlId: Int, entranceId: Int)

    fun routeToShowOpened()

    fun openAccessControlSuccessful(id: Int)

    fun openAccessControlError(id: Int)

    fun tryingToOpenAccessControl(id: Int)
}
