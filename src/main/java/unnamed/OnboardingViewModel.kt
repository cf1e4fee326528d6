package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.zenlera.smarthome.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The onboarding pages, the page shown, whether the app's permissions are granted, and the event
 * that onboarding is over.
 */
class OnboardingViewModel(
    private val context: Context,
    private val preferences: AppPreferences,
) : ViewModel() {

    val pages: StateFlow<List<OnboardingPage>> = MutableStateFlow(
        listOf(
            OnboardingPage(R.string.onboarding_page_1_title, R.string.onboarding_page_1_description, R.drawable.onboarding_page_1_image),
            OnboardingPage(R.string.onboarding_page_2_title, R.string.onboarding_page_2_description, R.drawable.onboarding_page_2_image),
            OnboardingPage(R.string.onboarding_page_3_title, R.string.onboarding_page_3_description, R.drawable.onboarding_page_3_image),
        )
    )

    private val _page = MutableStateFlow(0)
    val page: StateFlow<Int> = _page

    private val _state = MutableStateFlow(OnboardingPageState(permissionsGranted()))
    val state: StateFlow<OnboardingPageState> = _state

    private val _finished = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val finished: SharedFlow<Unit> = _finished

    fun onPageSelected(index: Int) {
        _page.value = index
    }

    /**
     * The next page, or the end of onboarding after the last one.
     */
    fun next() {
        if (_page.value < pages.value.lastIndex) {
            _page.value += 1
        } else {
            finish()
        }
    }

    /**
     * False on the first page, where there is no page to go back to.
     */
    fun back(): Boolean {
        if (_page.value == 0) return false
        _page.value -= 1
        return true
    }

    fun skip() = finish()

    /**
     * Reads the grants again, after the user has been asked for them.
     */
    fun refreshPermissions() {
        _state.value = OnboardingPageState(permissionsGranted())
    }

    private fun finish() {
        preferences.store.put(Boolean::class.java, true, "IS_ONBOARDING_FINISHED")
        _finished.tryEmit(Unit)
    }

    private fun permissionsGranted(): Boolean = PERMISSIONS.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    private companion object {
        val PERMISSIONS = listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }
}
