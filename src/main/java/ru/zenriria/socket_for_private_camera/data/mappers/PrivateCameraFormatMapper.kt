/*
 * Encodes Omny requests as little-endian byte messages and decodes the camera's byte answers into
 * response actions. map writes the header through buffer and then appends the connect payload.
 * revert reads the five header ints in order and then dispatches on the request type. The buffer
 * is sized from the header's lengthPayload, so a payload longer than that length overflows it.
 */
package ru.zenriria.socket_for_private_camera.data.mappers

import java.nio.ByteBuffer
import java.nio.ByteOrder
import ru.zenriria.socket_for_private_camera.data.entity.AuthTypeForOmny
import ru.zenriria.socket_for_private_camera.data.entity.ConnectToHotspotForPrivateCameraSuccessAction
import ru.zenriria.socket_for_private_camera.data.entity.ErrorCode
import ru.zenriria.socket_for_private_camera.data.entity.HeaderForData
import ru.zenriria.socket_for_private_camera.data.entity.HotspotDataForOmny
import ru.zenriria.socket_for_private_camera.data.entity.HotspotListForPrivateCameraSuccessAction
import ru.zenriria.socket_for_private_camera.data.entity.RequestDataForConnectToHotspotForOmny
import ru.zenriria.socket_for_private_camera.data.entity.RequestDataForGetHotspotListForOmny
import ru.zenriria.socket_for_private_camera.data.entity.RequestDataToOmnyPrivateCamera
import ru.zenriria.socket_for_private_camera.data.entity.RequestType
import ru.zenriria.socket_for_private_camera.data.entity.ResponseDataForPrivateCamera
import ru.zenriria.socket_for_private_camera.data.entity.ResponseDataForPrivateCameraFailAction

/**
 * Requests to bytes and the camera's answers back, in the format [PrivateCameraFormatConstants]
 * describes. An answer that is short, not marked, or carries an error code is a fail action.
 */
class PrivateCameraFormatMapper :
    PrivateCameraFormatConstants(),
    IPrivateCameraMapper<RequestDataToOmnyPrivateCamera, ByteArray, ResponseDataForPrivateCamera> {

    companion object {
        private const val ERROR_MESSAGE = "Произошла техническая ошибка"
    }

    override fun map(value: RequestDataToOmnyPrivateCamera): ByteArray {
        return when (value) {
            is RequestDataForGetHotspotListForOmny -> {
                val header = HeaderForData.createHeaderForRequestGetHotspotList()
                buffer(header).array()
            }
            is RequestDataForConnectToHotspotForOmny -> {
                val header = HeaderForData.createHeaderForRequestConnectToHotspot()
                // The payload is the ssid in 64 bytes, the password in 128 and the auth code in 4,
                // which gives 196 bytes after the 20-byte header, 216 in all.
                buffer(header)
                    .putString(value.ssid, SSID_SIZE)
                    .putString(value.password, PASSWORD_SIZE)
                    .putInt(value.authTypeForOmny.code)
                    .array()
            }
        }
    }

    override fun revert(value: ByteArray): ResponseDataForPrivateCamera {
        // Fewer than 20 bytes cannot hold the header, so reading it would throw.
        if (value.size < HEADER_SIZE) return ResponseDataForPrivateCameraFailAction(ERROR_MESSAGE)
        val buffer = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN)
        val mark = buffer.int
        val requestType = buffer.int
        buffer.int // message type
        val errorCode = buffer.int
        // The declared length is capped by the bytes that actually arrived, so 200 declared with
        // 144 left gives 144. A negative value stays negative and fails below.
        val lengthPayload = minOf(buffer.int, buffer.remaining())
        if (mark != MARK || errorCode != ErrorCode.SUCCESS_ACTION.code || lengthPayload < 0) {
            return ResponseDataForPrivateCameraFailAction(ERROR_MESSAGE)
        }
        return when (requestType) {
            RequestType.GET_HOTSPOT_LIST.code -> HotspotListForPrivateCameraSuccessAction(
                List(lengthPayload / HOTSPOT_SIZE) {
                    HotspotDataForOmny(
                        hotspotSsid = buffer.getString(SSID_SIZE),
                        authType = AuthTypeForOmny.fromCode(buffer.int),
                        signal = buffer.int
                    )
                }
            )
            RequestType.CONNECT_TO_HOTSPOT.code -> ConnectToHotspotForPrivateCameraSuccessAction(
                mac = buffer.getString(lengthPayload)
            )
            else -> ResponseDataForPrivateCameraFailAction(ERROR_MESSAGE)
        }
    }

    /**
     * Writes the 20-byte header and leaves the position after it, so callers append the payload
     * and array() returns the full message.
     */
    private fun buffer(header: HeaderForData): ByteBuffer =
        ByteBuffer.allocate(HEADER_SIZE + header.lengthPayload)
            .order(ByteOrder.LITTLE_ENDIAN)
            .putInt(header.mark)
            .putInt(header.requestType.code)
            .putInt(header.messageType.code)
            .putInt(header.errorCode.code)
            .putInt(header.lengthPayload)

    private fun ByteBuffer.putString(value: String, size: Int): ByteBuffer =
        put(value.toByteArray(Charsets.UTF_8).copyOf(size))

    /**
     * Reads exactly size bytes and strips the trailing zero padding that putString adds.
     */
    private fun ByteBuffer.getString(size: Int): String =
        ByteArray(size)
            .also { get(it) }
            .toString(Charsets.UTF_8)
            .trimEnd('\u0000')
}
