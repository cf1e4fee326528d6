/*
 * Holds one home widget's name, place, access control, entrance and optional camera.
 */
package ru.dorvolio.intercom.widget

import ru.zenriria.cameras.entity.MyHomeCamera

data class WidgetModel(var name: String, val placeId: Int, val accessControlId: Int, val entranceId: Int, val camera: MyHomeCamera?)
