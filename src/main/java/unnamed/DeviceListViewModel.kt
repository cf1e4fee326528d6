/*
 * Loads the device list when the view model is created and exposes it as one state flow.
 * refreshDevices first marks loading, then asks the use case for devices; a failure is logged and
 * becomes an error state without data. On success the entry with id DO_NOT_DISTURB_ROOT is split
 * from the rest, both become DeviceItem values, and the navigator gets that entry's enabled flag
 * before the state switches to the data.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DeviceListViewModel(
    private val deviceRepository: DeviceListUseCase,
    private val router: DeviceNavigator
) : ViewModelBase() {

    /**
     * The starting state already shows progress, so the screen is in loading before the first load
     * runs.
     */
    private val _uiState = MutableStateFlow(
        UiState2<DeviceListState>(
            progress = true,
            error = false,
            null,
            null
        )
    )

    val uiState: StateFlow<UiState2<DeviceListState>>
        get() = _uiState

    init {
        viewModelScope.launch {
            refreshDevices()
        }
    }

    private suspend fun refreshDevices() {
        _uiState.update {
            it.copy(
                progress = true,
                error = false,
                data = null
            )
        }
        try {
            deviceRepository.loadDevices()
        } catch (throwable: Throwable) {
            Logger.error(throwable)
            _uiState.update {
                it.copy(
                    progress = false,
                    error = true,
                    data = null
                )
            }
            // The return leaves the whole function, so the success block below never runs after a
            // failure.
            return
        }.also { deviceRaws ->
            val devices = deviceRaws.devices.toMutableList()
            // The root entry is shown separately from the rest of the list.
            val dndIndex = devices.indexOfFirst { device ->
                device.id == "DO_NOT_DISTURB_ROOT"
            }
            // The list must contain the root entry: with none, indexOfFirst gives -1 and this
            // lookup throws, outside the try above.
            val doNotDisturbDeviceRaw = devices[dndIndex].also {
                devices.removeAt(dndIndex)
            }
            val doNotDisturbItem = with(doNotDisturbDeviceRaw) {
                DeviceItem(
                    checked,
                    id,
                    title,
                    enabled,
                    description
                )
            }
            val deviceItems = devices.map {
                with(it) {
                    DeviceItem(
                        checked,
                        id,
                        title,
                        enabled,
                        description
                    )
                }
            }

            val viewData = DeviceListState(
                id = doNotDisturbItem,
                autoFollowUp = deviceItems
            )
            router.saveSelection(doNotDisturbItem.enabled)
            _uiState.update {
                it.copy(
                    progress = false,
                    error = false,
                    data = viewData
                )
            }
        }
    }
}
