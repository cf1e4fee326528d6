/*
 * Wrapper of the server's camera events reply, with the events under data.
 */
package ru.zenriria.cameras.entity

data class MyhomeCameraEventsResponse(val data: List<CameraEvent>)
