/*
 * When invoked, saves the given value, which may be null, under archiveId in the room storage.
 */
package unnamed

class StorageWriteSuspend(
    private val roomStorage: RoomStorage,
    private val archiveId: Int,
    private val value: String?
) {
    suspend operator fun invoke() {
        roomStorage.storage.save(archiveId, value)
    }
}
