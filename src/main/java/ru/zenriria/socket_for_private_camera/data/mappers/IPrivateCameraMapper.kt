/*
 * Two-way conversion: map encodes a request as raw data, and revert decodes raw data into a
 * response.
 */
package ru.zenriria.socket_for_private_camera.data.mappers

interface IPrivateCameraMapper<Request, Raw, Response> {
    fun map(value: Request): Raw
    fun revert(value: Raw): Response
}
