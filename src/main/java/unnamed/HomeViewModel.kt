package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps the selected bottom tab of the home screen.
 */
class HomeViewModel : ViewModel() {
    private val _selectedTab = MutableStateFlow(HomeTab.MY_HOME)
    val selectedTab: StateFlow<HomeTab> get() = _selectedTab

    fun selectTab(tab: HomeTab) {
        _selectedTab.value = tab
    }
}
