/*
 * Event type names for notifications and access control call outcomes; the two call values also
 * appear in EventFiltersModel.devicesEvents.
 */
package ru.dorvolio.intercom.events.data

object EventTypeName {
    const val ADVERTISEMENT_NOTIFICATION = "advertisementNotification"
    const val BILLING_NOTIFICATION = "billingNotification"
    const val INFO_NOTIFICATION = "infoNotification"
    const val TECH_NOTIFICATION = "techNotification"
    const val ACCESS_CONTROL_CALL_MISSED = "accessControlCallMissed"
    const val ACCESS_CONTROL_CALL_ACCEPTED = "accessControlCallAccepted"
}
