/*
 * Device filter choices split into four lists: cameras, devices, controllers and access control
 * items.
 */
package ru.dorvolio.intercom.events.filters.entity

import java.util.ArrayList

class DevicesFilters(val cameraList: ArrayList<CameraItem>,
                     val devicesList: ArrayList<DevicesItem>,
                     val controllerList: ArrayList<ControllerItem>,
                     val accessControlList: ArrayList<AccessControlItem>)
