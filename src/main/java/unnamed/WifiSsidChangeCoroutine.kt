/*
 * Changes the camera's Wi-Fi network through the repository while connectingCamera is true, then
 * clears that flag on both success and failure.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

suspend fun WifiSsidChangeParams.changeWifiSsid(ssidInfo: SsidInfo, password: String) {
    connectionState.update { it.copy(connectingCamera = true) }
    runCatching { repository.changeSsid(cameraId, ssidInfo.name, password) }
        .onFailure { error ->
            connectionState.update { it.copy(connectingCamera = false) }
            // Cancellation ends the call quietly without logging or an error state
            if (error !is CancellationException) {
                // Failure logging runs on the IO scope, so emitting the mapped error state does
                // not wait for it.
                CoroutineScopes.ioScope.launch { cameraSettings.logChangeFailure(cameraId, error) }
                uiStateFlow.emit(errorMapper.map(error))
            }
            return
        }

    // The camera name update is launched without being awaited, so success is emitted and the
    // refresh started right away.
    CoroutineScopes.ioScope.launch { cameraSettings.updateCameraName(cameraId, ssidInfo.name) }
    connectionState.update { it.copy(connectingCamera = false) }
    successEvents.emit(Unit)

    viewModelScope.launch { refreshAfterSsidChange() }
}
