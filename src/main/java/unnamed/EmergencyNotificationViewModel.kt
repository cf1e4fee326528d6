package unnamed

import android.os.Bundle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the emergency event the screen was started with, from the extras event_id, title,
 * description and url.
 */
class EmergencyNotificationViewModel(extras: Bundle?) : ViewModel() {
    val state: StateFlow<EmergencyNotificationState> = MutableStateFlow(
        EmergencyNotificationState(
            extras?.getString("event_id"),
            extras?.getString("title"),
            extras?.getString("description").orEmpty(),
            extras?.getString("url"),
        )
    )
}
