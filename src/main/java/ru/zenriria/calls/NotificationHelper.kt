/*
 * Hands out notification ids from a fixed pool and marks them free again when released.
 */
package ru.zenriria.calls

class NotificationHelper : INotificationHelper {

    private val notificationsPull: MutableMap<Int, Boolean> = (1230..2230).associate { it to false }.toMutableMap()

    override fun addNewNotification(): Int {
        // Picks the lowest free id, since associate keeps insertion order; throws once all 1001
        // ids are taken.
        val entry = notificationsPull.entries.firstOrNull { !it.value }
            ?: throw IllegalStateException("Не может быть больше 1000 одновременных звонков")
        notificationsPull[entry.key] = true
        return entry.key
    }

    override fun removeNotification(key: Int) {
        notificationsPull[key] = false
    }
}
