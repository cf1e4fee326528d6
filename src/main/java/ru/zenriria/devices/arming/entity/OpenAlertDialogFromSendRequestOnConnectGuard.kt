package ru.zenriria.devices.arming.entity

/**
 * The place can be put under guard; the click offers to send the request for it.
 */
object OpenAlertDialogFromSendRequestOnConnectGuard : GuardControllerViewOnClickActionType()
