package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenlera.smarthome.feature.devicesettings.data.entity.RenameCameraRaw
import com.zenlera.smarthome.feature.myhome.data.MyHomeRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One camera's settings as the backend holds them: its place and name, found among the user's places' cameras.
 * A rename is sent and the name the backend answers with is shown; the options screen deletes the camera.
 * A failed call shows the error and keeps what was shown.
 */
class DeviceSettingsViewModel internal constructor(
    private val deviceId: Long,
    private val repository: MyHomeRepository,
    private val api: CameraApi,
    private val optionsApi: DeviceOptionsApi,
) : ViewModel() {

    data class State(
        val progress: Boolean = true,
        val error: Boolean = false,
        val placeId: Long? = null,
        val name: String = "",
        val deleted: Boolean = false,
    )

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> get() = _state

    fun loadSettings() {
        request {
            val place = repository.getPlaces().firstNotNullOfOrNull { place ->
                repository.getCameras(place.place.id).firstOrNull { it.id == deviceId }?.let { place.place.id to it.name }
            } ?: throw NoSuchElementException("No camera $deviceId")
            it.copy(placeId = place.first, name = place.second)
        }
    }

    fun rename(name: String) {
        val placeId = _state.value.placeId ?: return
        request { it.copy(name = api.renameCamera(placeId, deviceId, RenameCameraRaw(name)).data.name) }
    }

    fun delete() {
        val placeId = _state.value.placeId ?: return
        request {
            optionsApi.deleteCamera(placeId, deviceId)
            it.copy(deleted = true)
        }
    }

    private fun request(call: suspend (State) -> State) {
        _state.update { it.copy(progress = true, error = false) }
        viewModelScope.launch {
            runCatching { call(_state.value) }
                .onSuccess { state -> _state.value = state.copy(progress = false, error = false) }
                .onFailure { error ->
                    ErrorLogger.log(error)
                    _state.update { it.copy(progress = false, error = true) }
                }
        }
    }
}
