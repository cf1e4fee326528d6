/*
 * Backs the temporary pass screens: listing the user's passes, and creating a pass for a place's
 * chosen doors that ends at a given time. Both view models keep the screen's data in a StateFlow.
 * Each update replaces that data through copy. They signal closing through a SharedFlow with one
 * extra buffered slot, so the non-suspending tryEmit can hand over an event while a collector is
 * still busy. Failures are logged and shown as the backend's message, and a 426 on the list asks
 * the screen to check for an app update.
 */
package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenlera.smarthome.feature.accesskeys.data.api.AccessKeysApi
import com.zenlera.smarthome.feature.accesskeys.data.api.CreateTempPassRequestRaw
import com.zenlera.smarthome.feature.accesskeys.data.api.TempPassRaw
import com.zenlera.smarthome.feature.accesskeys.presentation.templink.settings.TempPassSettingsEvent
import com.zenlera.smarthome.feature.myhome.data.api.MyHomeApi
import com.zenlera.smarthome.shared.sync.data.api.access.entity.AccessDeviceRaw
import com.zenlera.smarthome.shared.sync.data.api.subscriberplace.entity.SubscriberPlaceRaw
import com.zenlera.smarthome.shared.updateapp.presentation.UpdateAppActivity
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

/** What a Compose screen takes from its activity (BaseActivity.buildProps). */
class ScreenProps(val dateFormat: DateFormat, val timeFormat: DateFormat) {
    /**
     * Both formats get the same instant; the result is the date part, one space, then the time
     * part.
     */
    fun format(millis: Long): String = dateFormat.format(millis) + " " + timeFormat.format(millis)
}

/** The screen's number in the app's analytics events. */
class ScreenOptions(val screenId: Int)

/** Leads to the app's update screen when the backend wants a newer app, and logs how it ended. */
class AppUpdateManagerHelper {
    fun checkForUpdate(activity: Activity, launcher: ActivityResultLauncher<IntentSenderRequest>) {
        // The update screen is wrapped in a PendingIntent so it can be started through an
        // IntentSender launcher, and FLAG_IMMUTABLE is the mutability flag newer Android versions
        // demand.
        val intent = PendingIntent.getActivity(
            activity, 0, Intent(activity, UpdateAppActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        launcher.launch(IntentSenderRequest.Builder(intent).build())
    }

    /**
     * Only logs the result code; nothing else follows from how the update screen closed.
     */
    fun updateActivityResultHandler(result: ActivityResult) {
        Timber.d("update screen closed with result ${result.resultCode}")
    }
}

/**
 * The user's temporary passes, of the place in the extras ("placeId") or of all places. A 426 answer means the
 * backend wants a newer app: CheckUpdate.
 */
class TempPassSettingsViewModel(extras: Bundle?, private val api: AccessKeysApi) : ViewModel() {

    /**
     * Progress starts on, so the screen shows loading before load has answered.
     */
    data class State(val progress: Boolean = true, val error: String? = null, val passes: List<TempPassRaw> = emptyList())

    /**
     * getLong returns 0 for a missing key, so containsKey decides: no key, or no extras at all,
     * gives null and with it the passes of all places.
     */
    private val placeId: Long? = extras?.getLong("placeId")?.takeIf { extras.containsKey("placeId") }
    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> get() = _state
    private val _events = MutableSharedFlow<TempPassSettingsEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<TempPassSettingsEvent> get() = _events
    private val _finishEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val finishEvent: SharedFlow<Unit> get() = _finishEvent

    fun load() {
        // Clears any earlier error and shows progress before the request, so a retry starts from a
        // clean screen.
        _state.update { it.copy(progress = true, error = null) }
        viewModelScope.launch {
            // On success the whole state is replaced, which also drops an error, and the passes
            // are ordered by ascending expiredAt.
            runCatching { api.getTempPasses(placeId).data }
                .onSuccess { passes -> _state.value = State(progress = false, passes = passes.sortedBy { it.expiredAt }) }
                .onFailure { error ->
                    Timber.e(error)
                    // The passes already shown are kept beside the error text.
                    _state.update { it.copy(progress = false, error = error.backendMessage()) }
                    // Only HTTP 426 (Upgrade Required) becomes a CheckUpdate event; any other
                    // failure just shows its message.
                    if ((error as? HttpException)?.code() == 426) _events.tryEmit(TempPassSettingsEvent.CheckUpdate)
                }
        }
    }

    fun onBackPressed() = _finishEvent.tryEmit(Unit)
}

/**
 * A new pass: the place (the user's places), its doors to let the guest through, and the end of the pass
 * ("yyyy-MM-dd HH:mm"), which must lie after now. A created pass closes the screen.
 */
class CreateTempPassViewModel(
    private val myHomeApi: MyHomeApi,
    private val accessControlApi: AccessControlApi,
    private val api: AccessKeysApi,
) : ViewModel() {

    /**
     * place is an index into places, not a place id, and progress stays on until the places have
     * arrived.
     */
    data class State(
        val progress: Boolean = true,
        val places: List<SubscriberPlaceRaw> = emptyList(),
        val place: Int = 0,
        val doors: List<AccessDeviceRaw> = emptyList(),
        val chosenDoors: Set<Long> = emptySet(),
        val until: String = "",
        val error: ErrorText? = null,
    )

    /** An error: a string resource of the screen, or the backend's message. */
    data class ErrorText(val resId: Int? = null, val message: String? = null)

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> get() = _state
    private val _finishEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val finishEvent: SharedFlow<Unit> get() = _finishEvent

    /**
     * Places load once, on creation, and then the first place is selected, which loads its doors;
     * with no places selectPlace(0) returns at once and progress stays off.
     */
    init {
        viewModelScope.launch {
            runCatching { myHomeApi.getPlaces().data }
                .onSuccess { places -> _state.update { it.copy(places = places, progress = false) }; selectPlace(0) }
                .onFailure { error -> fail(error) }
        }
    }

    fun selectPlace(index: Int) {
        // An index outside places is ignored.
        val place = _state.value.places.getOrNull(index) ?: return
        // Switching place clears the doors and the chosen doors, since door ids belong to one
        // place.
        _state.update { it.copy(place = index, doors = emptyList(), chosenDoors = emptySet(), progress = true) }
        viewModelScope.launch {
            runCatching { accessControlApi.getAccessDevices(place.place.id).data }
                .onSuccess { doors -> _state.update { if (it.place == index) it.copy(progress = false, doors = doors) else it } }
                .onFailure { error -> if (_state.value.place == index) fail(error) }
        }
    }

    /**
     * Adding an id already chosen, or removing one not chosen, leaves the set unchanged.
     */
    fun onDoorChecked(id: Long, checked: Boolean) =
        _state.update { it.copy(chosenDoors = if (checked) it.chosenDoors + id else it.chosenDoors - id) }

    /**
     * Editing the end time clears any shown error.
     */
    fun onUntilChanged(text: String) = _state.update { it.copy(until = text, error = null) }

    fun onCreateClick() {
        val state = _state.value
        val place = state.places.getOrNull(state.place) ?: return
        val until = try {
            // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling
            // them over; the text is read in the device's default time zone.
            SimpleDateFormat(UNTIL_PATTERN, Locale.US).apply { isLenient = false }.parse(state.until)!!.time
        } catch (e: ParseException) {
            _state.update { it.copy(error = ErrorText(com.zenlera.smarthome.R.string.temp_pass_error_date)) }
            return
        }
        // Seconds left until the end, rounded up: 1500 ms gives (1500 + 999) / 1000 = 2, while an
        // end 500 ms ago gives 499 / 1000 = 0, which shows the range error.
        val ttl = (until - System.currentTimeMillis() + 999) / 1000
        if (ttl <= 0) {
            _state.update { it.copy(error = ErrorText(com.zenlera.smarthome.R.string.temp_pass_error_range)) }
            return
        }
        // The checks run date, then range, then doors, and only the first failing one is shown.
        if (state.chosenDoors.isEmpty()) {
            _state.update { it.copy(error = ErrorText(com.zenlera.smarthome.R.string.temp_pass_error_doors)) }
            return
        }
        _state.update { it.copy(progress = true, error = null) }
        viewModelScope.launch {
            // The request sends the state read at the click, so changes made while it runs are not
            // included.
            runCatching { api.createTempPass(CreateTempPassRequestRaw(place.place.id, ttl, state.chosenDoors.toList())) }
                .onSuccess {
                    _state.update { it.copy(progress = false) }
                    // The screen closes only after a pass has been created.
                    _finishEvent.tryEmit(Unit)
                }
                .onFailure { error -> fail(error) }
        }
    }

    fun onBackPressed() = _finishEvent.tryEmit(Unit)

    /**
     * Shared failure path: logs the error and shows the backend's message with progress off.
     */
    private fun fail(error: Throwable) {
        Timber.e(error)
        _state.update { it.copy(progress = false, error = ErrorText(message = error.backendMessage())) }
    }

    companion object {
        /**
         * The pattern the end-time text must match exactly.
         */
        const val UNTIL_PATTERN = "yyyy-MM-dd HH:mm"
    }
}
