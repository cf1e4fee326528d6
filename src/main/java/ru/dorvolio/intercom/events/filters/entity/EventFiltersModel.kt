/*
 * Fixed event type names and source type names used for event filtering, held in a companion
 * object so they are reached without an instance.
 */
package ru.dorvolio.intercom.events.filters.entity

class EventFiltersModel {

    companion object {

        /**
         * Event types tied to subscribers: entering or leaving a place, arming state changes and
         * guests being added or deleted.
         */
        val usersEvents = arrayListOf("subscriberPlaceInOut", "placeArmingStateChanged", "guestAdded", "guestDeleted")

        /**
         * Event types tied to hardware: controllers, devices and cameras, plus the two access
         * control call types.
         */
        val devicesEvents = arrayListOf("deviceCaseStatusChanged","controllerArmingOff",
                "controllerArmingOn", "controllerArmingChanging", "controllerArmingError", "controllerActivated",
                "controllerStatusChanged", "deviceActivated", "deviceItemChanged", "deviceBatteryLow",
                "controllerRemoved", "deviceRemoved", "deviceStatusChanged", "controllerReset", "deviceBatteryLevelRestored",
                "deviceWarningMessage", "controllerBatteryNorma", "controllerBatteryProblem", "controllerUpdated",
                "deviceUpdated", "cameraMoving", "cameraActivated", "cameraStatusChanged", "cameraUpdated", "cameraRemoved",
                "cameraAdded", "cameraActivationError", "accessControlCallMissed", "accessControlCallAccepted",
                "deviceTurnedOn", "deviceTurnedOff")

        /**
         * Source type names. Every list here is a mutable ArrayList in the companion, so a change
         * made through it is seen by all code that reads it.
         */
        val devicesTypes = arrayListOf("camera", "controller", "place")
    }

}
