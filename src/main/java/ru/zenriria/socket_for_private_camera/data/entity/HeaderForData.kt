/*
 * Header that goes in front of a camera message, with factories for the two request headers:
 * listing hotspots and connecting to one.
 */
package ru.zenriria.socket_for_private_camera.data.entity

import ru.zenriria.socket_for_private_camera.data.mappers.PrivateCameraFormatConstants

/**
 * Both factories take mark from the inherited MARK constant. lengthPayload gives the size of the
 * payload that follows the header.
 */
data class HeaderForData(
    val mark: Int,
    val requestType: RequestType,
    val messageType: MessageType,
    val errorCode: ErrorCode,
    val lengthPayload: Int,
) : PrivateCameraFormatConstants() {

    companion object {
        /**
         * The hotspot-list request sends no payload, so lengthPayload is 0. Requests still carry
         * SUCCESS_ACTION as their error code.
         */
        fun createHeaderForRequestGetHotspotList() : HeaderForData {
            return HeaderForData(
                mark = MARK,
                requestType = RequestType.GET_HOTSPOT_LIST,
                messageType = MessageType.REQUEST,
                errorCode = ErrorCode.SUCCESS_ACTION,
                lengthPayload = 0
            )
        }

        /**
         * The connect header always declares a payload length of 196, however long the SSID and
         * password are.
         */
        fun createHeaderForRequestConnectToHotspot() : HeaderForData {
            return HeaderForData(
                mark = MARK,
                requestType = RequestType.CONNECT_TO_HOTSPOT,
                messageType = MessageType.REQUEST,
                errorCode = ErrorCode.SUCCESS_ACTION,
                lengthPayload = 196
            )
        }

    }

}
