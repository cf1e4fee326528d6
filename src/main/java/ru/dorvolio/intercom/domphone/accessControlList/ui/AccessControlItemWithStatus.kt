/*
 * Pairs a lock status with the control and entrance ids it describes.
 */
package ru.dorvolio.intercom.domphone.accessControlList.ui

data class AccessControlItemWithStatus(
        val status: AccessControlItemStatus,
        val accessControlId: Int,
        val entranceId: Int)
