/*
 * Converts the Gson wire model of a place event into the domain PlaceEventData. It pairs a
 * PlaceEvent enum, chosen from the event type name, with an EventData payload. GetPlaceEvents
 * calls it once per socket message, after parsing. It holds no state, so one instance can serve
 * every message.
 */
package ru.zenriria.repo

import ru.zenriria.repo.entity.EventData
import ru.zenriria.repo.entity.PlaceEvent
import ru.zenriria.repo.entity.PlaceEventData
import ru.zenriria.repo.entity.UniqueEventData

class PlaceEventMapper() {

  /**
   * Builds the result in three steps: the unique value, then the enum, then the payload. Type-name
   * matching is exact and case-sensitive, so "GuestAdded" or a name with a trailing space reaches
   * the else branch.
   */
  fun map(event: ru.zenriria.repo.repo.PlaceEventData): PlaceEventData {
    // A missing uniqueValue, or one whose fields are null, yields type "nothing" and a new plain
    // Any() as the value, so EventData gets no null here; e.g. uniqueValue {type: null, value: 5}
    // gives ("nothing", 5).
    val uniqueEventData = UniqueEventData(event.uniqueValue?.type ?: "nothing", event.uniqueValue?.value ?: Any())
    // Unknown event type names fall back to CAMERA_MOVING
    val placeEvent = when (event.eventTypeName) {
      "guestAdded" -> PlaceEvent.GUEST_ADDED
      "cameraUpdated" -> PlaceEvent.CAMERA_UPDATE
      "deviceUpdated" -> PlaceEvent.DEVICE_UPDATE
      "placeArmingStateChanged" -> PlaceEvent.PLACE_ARMING_STATE_CHANGED
      "meterMeasuring" -> PlaceEvent.METER_MEASURING
      "deviceTurnedOff" -> PlaceEvent.DEVICE_TURNED_OFF
      "cameraMoving" -> PlaceEvent.CAMERA_MOVING
      "cameraChangeRecordMode" -> PlaceEvent.CAMERA_CHANGE_RECORD_MODE
      "controllerBatteryNorma" -> PlaceEvent.CONTROLLER_BATTERY_NORMAL
      "controllerRemoved" -> PlaceEvent.CONTROLLER_REMOVED
      "controllerArmingOn" -> PlaceEvent.CONTROLLER_ARMING_ON
      "deviceActivated" -> PlaceEvent.DEVICE_ACTIVATED
      "controllerBatteryProblem" -> PlaceEvent.CONTROLLER_BATTERY_PROBLEM
      "deviceBatteryLevelRestored" -> PlaceEvent.DEVICE_BATTERY_LEVEL_RESTORED
      "deviceWarningMessage" -> PlaceEvent.DEVICE_WARING_MESSAGE
      "cameraStatusChanged" -> PlaceEvent.CAMERA_STATUS_CHANGED
      "controllerReset" -> PlaceEvent.CONTROLLER_RESET
      "deviceCaseStatusChanged" -> PlaceEvent.DEVICE_CASE_STATUS_CHANGED
      "guestDeleted" -> PlaceEvent.GUEST_DELETED
      "cameraRemoved" -> PlaceEvent.CAMERA_REMOVED
      "controllerArmingError" -> PlaceEvent.CONTROLLER_ARMING_ERROR
      "deviceTurnedOn" -> PlaceEvent.DEVICE_TURNED_ON
      "deviceActivationError" -> PlaceEvent.DEVICE_ACTIVATION_ERROR
      "deviceRemoved" -> PlaceEvent.DEVICE_REMOVED
      "deviceBatteryLow" -> PlaceEvent.DEVICE_BATTERY_LOW
      "controllerArmingOff" -> PlaceEvent.CONTROLLER_ARMING_OFF
      "cameraActivationError" -> PlaceEvent.CAMERA_ACTIVATION_ERROR
      "deviceItemChanged" -> PlaceEvent.DEVICE_ITEM_CHANGED
      "controllerActivationError" -> PlaceEvent.CONTROLLER_ACTIVATION_ERROR
      "cameraActivated" -> PlaceEvent.CAMERA_ACTIVATED
      "controllerStatusChanged" -> PlaceEvent.CONTROLLER_STATUS_CHANGED
      "deviceStatusChanged" -> PlaceEvent.DEVICE_STATUS_CHANGED
      "subscriberPlaceInOut" -> PlaceEvent.SUBSCRIBER_PLACE_IN_OUT
      "controllerUpdated" -> PlaceEvent.CONTROLLER_UPDATE
      "cameraAdded" -> PlaceEvent.CAMERA_ADDED
      "controllerActivated" -> PlaceEvent.CONTROLLER_ACTIVATED
      else -> PlaceEvent.CAMERA_MOVING
    }
    // source is dereferenced without a null check, so a parsed event with no source throws here
    // and is not mapped.
    val eventData = EventData(event.placeId, event.message, event.source.id, uniqueEventData)
    return PlaceEventData(placeEvent, eventData)
  }
}
