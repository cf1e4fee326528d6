package ru.zenriria.devices.entity

/**
 * The place's controllers under the top-level "data" key; none when built without arguments.
 */
data class MyControllerListResponse(val data: List<ControllerDataResponse>? = null)
