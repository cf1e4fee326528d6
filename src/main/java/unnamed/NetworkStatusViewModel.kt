/*
 * Holds network UI state and, when created, launches a watch task in its own scope; refresh
 * launches a refresh task there the same way. waitForNetwork reads the active network's
 * capabilities from ConnectivityManager, recursing after a delay until they pass or the counter
 * runs out, and always ends in the connection checker. onCleared hands localSettingsStore to a
 * cleanup task launched on CoroutineScopes.mainScope, not on this view model's scope.
 */
package unnamed

import android.net.ConnectivityManager
import kotlinx.coroutines.launch

class NetworkStatusViewModel(
    val localSettingsStore: WifiConnector,
    val sessionRepository: CameraWifiConfigurator,
    val userRepository: UserRepository,
    val analytics: AddMasterRepository,
    val appContext: AppContextProvider,
    val connectionChecker: ConnectionChecker
) : ViewModelBase() {

    val lazyState = CoroutineUtils.stateOf(NetworkUiState())

    init {
        CoroutineScopeHelper.scopeOf(this).launch(block = networkWatchTask(this))
    }

    // Retries every 500 ms until the active network is validated or 20 attempts have passed
    suspend fun waitForNetwork(attemptCount: Int) {
        var localAttempt = attemptCount

        val context = appContext.context
        val systemService = context.getSystemService("connectivity")
        val connectivityManager = systemService as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

        // Retries while capabilities are null or lack the tested capability and the counter is at
        // most 20; starting from 19, the calls with 19 and 20 retry, and 21 falls through.
        if (!(networkCapabilities != null && networkCapabilities.hasCapability(16)) && localAttempt <= 20) {
            localAttempt++
            StringUtils.delayMillis(500L)
            waitForNetwork(localAttempt)
        } else {
            // Reached both when the network passes and when attempts run out, so check runs once
            // per top-level call that completes.
            connectionChecker.check()
        }
    }

    companion object {
        @JvmStatic
        fun refresh(controller: NetworkStatusViewModel) {
            CoroutineScopeHelper.scopeOf(controller).launch(block = networkRefreshTask(controller))
        }
    }

    override fun onCleared() {
        val store = localSettingsStore
        CoroutineScopes.mainScope.launch(block = connectorCleanupTask(store))
    }
}
