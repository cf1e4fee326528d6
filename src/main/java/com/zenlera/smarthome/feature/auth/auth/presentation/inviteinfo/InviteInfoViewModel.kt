package com.zenlera.smarthome.feature.auth.auth.presentation.inviteinfo

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.auth.erid.api.InviteApi
import com.zenlera.smarthome.feature.auth.erid.api.InviteRaw
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

/**
 * Loads the invite of the link the screen was opened with (its last path segment is the invite's uuid; a bare code
 * is its own). An invite the backend does not hold shows the not-relevant-invite error, any other failure the
 * generic one. Without a link there is nothing to load.
 */
class InviteInfoViewModel(inviteUrl: String?, private val api: InviteApi) : ViewModel() {

    data class State(
        val progress: Boolean = false,
        val subscriberId: Long? = null,
        val errorRes: Int? = null,
    )

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> get() = _state

    init {
        inviteUrl?.let { Uri.parse(it).lastPathSegment }?.let(::load)
    }

    private fun load(uuid: String) {
        _state.value = State(progress = true)
        viewModelScope.launch {
            runCatching { api.getInvite(InviteRaw(uuid)) }
                .onSuccess { raw -> _state.value = State(subscriberId = raw.subscriber.id) }
                .onFailure { error ->
                    Timber.e(error)
                    val notRelevant = (error as? HttpException)?.code() == 404
                    _state.value = State(
                        errorRes = if (notRelevant) R.string.auth_errors_not_relevant_invite
                        else R.string.auth_errors_bad_something_wrong
                    )
                }
        }
    }
}
