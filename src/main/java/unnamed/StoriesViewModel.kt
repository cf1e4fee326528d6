package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenlera.smarthome.feature.stories.data.StoriesApi
import com.zenlera.smarthome.shared.sync.data.api.stories.CommunicationsRequestParamsRaw
import com.zenlera.smarthome.shared.sync.data.api.stories.StoryRaw
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * One story, loaded from the communications the backend has for this app, shown screen by screen. A story that is
 * not there (or a failed load) closes the screen.
 */
class StoriesViewModel(
    val storyId: Long,
    private val api: StoriesApi,
    private val config: SessionStore,
) : ViewModel() {

    data class State(
        val story: StoryRaw? = null,
        val screenIndex: Int = 0,
        val closed: Boolean = false,
    )

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> get() = _state

    fun startLoading(storyId: Long) {
        viewModelScope.launch {
            // The same app version and platform the entrypoint sync sends.
            val params = CommunicationsRequestParamsRaw(82704000, config.appBuild.code, "8.27.4", "google")
            runCatching { api.getCommunications(params).stories.firstOrNull { it.id == storyId } }
                .onSuccess { story -> _state.update { State(story = story, closed = story == null) } }
                .onFailure { error ->
                    Timber.e(error)
                    _state.update { it.copy(closed = true) }
                }
        }
    }

    /** The next screen; past the last one the story closes. */
    fun next() {
        _state.update { state ->
            val count = state.story?.screens?.size ?: 0
            if (state.screenIndex + 1 < count) state.copy(screenIndex = state.screenIndex + 1) else state.copy(closed = true)
        }
    }

    fun previous() {
        _state.update { it.copy(screenIndex = (it.screenIndex - 1).coerceAtLeast(0)) }
    }
}
