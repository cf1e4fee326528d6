/*
 * A single stateless request for the Imou camera's network list.
 */
package ru.zenriria.socket_for_private_camera.data.entity

object RequestDataForGetHotspotListForImou : RequestDataToImouPrivateCamera()
