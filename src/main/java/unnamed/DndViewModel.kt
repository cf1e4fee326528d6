package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenlera.smarthome.feature.dnd.data.DndApi
import com.zenlera.smarthome.feature.dnd.data.DndOptionRaw
import com.zenlera.smarthome.feature.dnd.data.DndOptionsRaw
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The do-not-disturb options as the backend holds them. The screen starts in progress; a failed load or change
 * shows the error and keeps the options last shown.
 */
class DndViewModel(private val api: DndApi) : ViewModel() {

    data class State(
        val progress: Boolean = true,
        val error: Boolean = false,
        val options: List<DndOptionRaw> = emptyList(),
    )

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> get() = _state

    init {
        load()
    }

    fun load() {
        request { api.getOptions() }
    }

    /** Switches one editable option on or off. */
    fun onOptionChecked(option: DndOptionRaw, checked: Boolean) {
        if (!option.editable) return
        request { api.updateOption(option.copy(status = checked)) }
    }

    private fun request(call: suspend () -> DndOptionsRaw) {
        _state.update { it.copy(progress = true, error = false) }
        viewModelScope.launch {
            runCatching { call() }
                .onSuccess { raw -> _state.update { State(progress = false, error = false, options = raw.result) } }
                .onFailure { error ->
                    Timber.e(error)
                    _state.update { it.copy(progress = false, error = true) }
                }
        }
    }
}
