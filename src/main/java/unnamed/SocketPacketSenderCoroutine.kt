/*
 * Packs the SSID, password and channel into a 196-byte little-endian payload, frames it, and
 * exchanges it on Defaults.defaultMode. The reply must be at least 33 bytes, and its length after
 * the first 16 bytes must equal payloadLength; the result is a slice taken from the bytes after
 * that 16-byte header.
 */
package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

fun sendSocketPacket(ssid: String, channel: Int, password: String): suspend CoroutineScope.() -> ByteArray = {
    val client = Factory(20)
    val ssidBytes = SocketProtocol.padBytes(64, ssid)
    val passwordBytes = SocketProtocol.padBytes(128, password)
    // 64-byte SSID, 128-byte password and the channel, little-endian
    val buffer = ByteBuffer.allocate(196)
    buffer.order(ByteOrder.LITTLE_ENDIAN)
    buffer.put(ssidBytes)
    buffer.put(passwordBytes)
    buffer.putInt(channel)
    val payload = buffer.array()

    val bytes = withContext(Defaults.defaultMode, exchangeFrame(client, SocketProtocol.buildFrame(1, 196, 212, payload)))
    val expectedLength = SocketProtocol.payloadLength(bytes)
    val length = bytes.size
    val i = bytes.size - 16

    if (i < 17 || i != expectedLength) {
        // For example, a 40-byte reply passes only when payloadLength reports 24, while a 32-byte
        // reply always fails.
        throw IllegalStateException("Error socket response".toString())
    }

    val body = ByteArrays.slice(bytes, SocketProtocol.indexRange(16, length))
    val headerRange = SocketProtocol.indexRange(0, 17)
    SocketProtocol.sliceBytes(body, headerRange)
}
