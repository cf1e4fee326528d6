package ru.zenriria.devices.arming.entity

/**
 * The controller is offline, so the click only tells the user so.
 */
object OpenAlertDialogFromErrorControllerOffline : GuardControllerViewOnClickActionType()
