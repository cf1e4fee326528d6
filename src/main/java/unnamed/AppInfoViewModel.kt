package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The about screen: the app's version and the privacy policy link, null until the entrypoint gave one. */
data class AppInfoState(val version: String, val link: String?)

class AppInfoViewModel(val resourcesProvider: Preferences) : ViewModel() {
    val _policyState = MutableStateFlow(AppInfoState("8.27.4", resourcesProvider.prefs.getString("policy_url", null)))
    val state: StateFlow<AppInfoState> get() = _policyState
}
