/*
 * Refreshes a camera's Wi-Fi data: it marks both lists as loading, fetches the connected network
 * and then the network list, and either writes both results into state or clears the loading flags
 * and emits a mapped error.
 */
package unnamed

import com.zenlera.smarthome.core.network.exception.ErrorMapper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

class SyncLoader(private val repository: CameraWifiViewModel) {

    suspend fun sync() {
        repository.state.update {
            it.copy(
                loadingConnectedWifi = true,
                loadingWifiList = true,
                connectingCameraToNetwork = false
            )
        }
        // Both calls run one after the other inside one runCatching, so a failure in either
        // discards both results.
        runCatching {
            val api = repository.api
            val cameraVX = api.getConnectedWifi(repository.cameraId)
            val variantsVX = api.getWifiList(repository.cameraId)
            cameraVX to variantsVX
        }.onSuccess { result ->
            val current = result.first
            val networks = result.second
            // A null connected network leaves selectedId null, and each network in the list is
            // converted to its state form.
            repository.state.update {
                it.copy(
                    loadingConnectedWifi = false,
                    loadingWifiList = false,
                    connectingCameraToNetwork = false,
                    selectedId = current?.toState(),
                    networks = networks.mapTo(mutableListOf()) { network -> network.toState() }
                )
            }
        }.onFailure { error ->
            repository.state.update {
                it.copy(
                    loadingConnectedWifi = false,
                    loadingWifiList = false,
                    connectingCameraToNetwork = false
                )
            }
            // Cancellation skips the error report, but because runCatching catches it, the loading
            // flags above are still reset.
            if (error !is CancellationException) {
                val appError = ErrorMapper.map(error)
                repository.uiState.emit(appError)
            }
        }
    }
}
