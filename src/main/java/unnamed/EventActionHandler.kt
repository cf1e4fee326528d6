package unnamed

import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.zenlera.smarthome.shared.events.data.status.EventStatusWorker

/**
 * Acts on what happens to a pushed event on this device.
 */
class EventActionHandler(private val context: Context) {

    /** The event's notification is shown: EventStatusWorker reports the event delivered. */
    fun onEventShown(eventId: String) {
        val request = OneTimeWorkRequestBuilder<EventStatusWorker>()
            .setInputData(workDataOf("eventId" to eventId))
            .build()
        WorkManager.getInstance(context).enqueue(request)
    }
}
