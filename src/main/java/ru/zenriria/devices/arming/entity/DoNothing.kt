/*
 * Click action type on the guard control that does nothing.
 */
package ru.zenriria.devices.arming.entity

object DoNothing : GuardControllerViewOnClickActionType()
