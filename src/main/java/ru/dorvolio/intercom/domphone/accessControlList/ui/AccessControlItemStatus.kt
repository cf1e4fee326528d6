package ru.dorvolio.intercom.domphone.accessControlList.ui

/**
 * State of an access control's lock as its row shows it.
 */
enum class AccessControlItemStatus {
    NORMAL
}
