package unnamed

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.auth.launch.presentation.LaunchActivity
import com.zenlera.smarthome.feature.myhome.data.MyHomeRepository
import com.zenlera.smarthome.feature.widget.presentation.entity.AccessDeviceUi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import retrofit2.HttpException
import ru.zenriria.core.ext.toast

data class WidgetSettingsState(val displays: PagingData<AccessDeviceUi> = PagingData.empty())

/** The doors of all the user's places, for the widget's settings list. */
class WidgetSettingsViewModel(private val repository: MyHomeRepository) : ViewModel() {
    private val _state = MutableStateFlow(WidgetSettingsState())
    val state: StateFlow<WidgetSettingsState> get() = _state

    /**
     * A load that finds no door, or fails, says why and closes the screen: no log-in, no devices or an unknown
     * error. No log-in also opens the launch screen, which leads to log-in.
     */
    suspend fun loadDevices(activity: Activity) {
        runCatching {
            repository.getPlaces().flatMap { place ->
                repository.getAccessDevices(place.place.id).map { AccessDeviceUi(place.place.id, it.id, it.name) }
            }
        }.onSuccess { devices ->
            if (devices.isEmpty()) return activity.close(R.string.no_devices_error_message)
            _state.value = WidgetSettingsState(PagingData.from(devices))
        }.onFailure { error ->
            if (error is CancellationException) throw error
            ErrorLogger.log(error)
            val unauthorized = (error as? HttpException)?.code() == 401
            if (unauthorized) activity.startActivity(Intent(activity, LaunchActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
            activity.close(if (unauthorized) R.string.no_auth_error_message else R.string.widget_unknown_error_message)
        }
    }

    private fun Activity.close(message: Int) {
        toast(message)
        finish()
    }
}
