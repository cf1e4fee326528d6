/*
 * One mutable row of the access control list.
 */
package ru.dorvolio.intercom.domphone.accessControlList.ui

data class AccessControlItem(
        var accessControlId: Int = 0,
        var entranceId: Int = 0,
        var name: String = "",
        var allowOpen: Boolean = false,
        var allowVideo: Boolean = false,
        var allowCallMobile: Boolean = false,
        var lock: AccessControlItemStatus = AccessControlItemStatus.NORMAL,
        var snapshotUrl: String = ""
) {
    /**
     * Joins the ids as digits, so 12 and 3 give 123; on Long overflow or a negative entrance the
     * text won't parse and the control id alone is used.
     */
    fun getId(): Long {
        return try {
            "$accessControlId$entranceId".toLong()
        } catch (e: Exception) {
            accessControlId.toLong()
        }
    }
}
