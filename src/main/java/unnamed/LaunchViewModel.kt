/*
 * Holds the launch decision as a StateFlow that starts at PendingResult and is set once, when the
 * resolver's suspending call returns inside viewModelScope, so the work is cancelled with the view
 * model.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Resolves the start once, from the launch intent's extras, and holds where it leads.
 */
class LaunchViewModel(
    private val extras: Bundle?,
    private val resolver: StartupStatusResolver,
) : ViewModel() {

    private val _result = MutableStateFlow<LaunchResult>(LaunchResult.PendingResult)
    val result: StateFlow<LaunchResult> = _result

    init {
        viewModelScope.launch {
            // The resolver is invoked as a function of the extras; its status is then mapped to
            // the screen to open.
            _result.value = toLaunchResult(resolver(extras))
        }
    }

    private fun toLaunchResult(status: StartupStatus): LaunchResult = when (status) {
        // Both answers of the hard-update check block the start.
        HardUpdate, is Placeholder -> LaunchResult.UpdateRequiredResult
        is ChatStatus -> LaunchResult.HomeResult(status.domain, status.mailInfo)
        is EmergencyStatus -> LaunchResult.EmergencyResult(status.eventId, status.title, status.description, status.eventUrl)
        // An unknown emergency and an event status both lead home, with no domain and no mail
        // info.
        EmergencyUnknown, is EventStatus -> LaunchResult.HomeResult(null, null)
        OnboardingFinished -> LaunchResult.AuthResult
        OnboardingRequired -> LaunchResult.OnboardingResult
    }
}
