/*
 * Uploads a zero-length byte array and returns the upload's boolean result.
 */
package unnamed

suspend fun Factory.UploadEmptyBytesJob(): Boolean {
    return upload(ByteArray(0))
}
