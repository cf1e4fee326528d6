/*
 * Holds the home tab's state: the list of places, the selected index and the rows built for that
 * place. refresh loads the places and then the selected place's rows, while selectPlace clears the
 * rows and loads the new place. Each load fetches doors, cameras and banners in parallel and joins
 * them in a fixed order. Any failure logs the error, ends loading and sends one error to the
 * errors flow.
 */
package com.zenlera.smarthome.feature.myhome.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenlera.smarthome.feature.myhome.data.MyHomeRepository
import com.zenlera.smarthome.feature.myhome.data.banner.service.ServiceBannerRaw
import com.zenlera.smarthome.shared.sync.data.api.access.entity.AccessDeviceRaw
import com.zenlera.smarthome.shared.sync.data.api.camera.general.entity.GeneralCameraRaw
import com.zenlera.smarthome.shared.sync.data.api.subscriberplace.entity.SubscriberPlaceRaw
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException
import unnamed.ErrorLogger

/** One row of the home list, in the order shown: block banner, service banners, doors, cameras. */
sealed class MyHomeItem {
    data class HardBlock(val placeId: Long) : MyHomeItem()
    data class BlockIsComing(val placeId: Long, val daysLeft: Int) : MyHomeItem()
    data class Banner(val banner: ServiceBannerRaw) : MyHomeItem()
    data class Door(val placeId: Long, val device: AccessDeviceRaw, val blocked: Boolean) : MyHomeItem()
    data class Camera(val camera: GeneralCameraRaw) : MyHomeItem()
}

data class MyHomeState(
    val places: List<SubscriberPlaceRaw> = emptyList(),
    val selected: Int = 0,
    val items: List<MyHomeItem> = emptyList(),
    val isLoading: Boolean = true,
) {
    /**
     * Null when places is empty or selected is out of range, and loadPlace treats that as nothing
     * to load.
     */
    val place: SubscriberPlaceRaw? get() = places.getOrNull(selected)
}

/** A failed call, as its error dialog shows it; message is null when the server gave none. */
data class MyHomeError(val message: String?)

class MyHomeViewModel(private val repository: MyHomeRepository) : ViewModel() {
    private val _state = MutableStateFlow(MyHomeState())
    val state: StateFlow<MyHomeState> get() = _state

    /**
     * Errors go through a channel rather than the state, so each one is delivered once and is not
     * replayed to a new collector. trySend adds an error without suspending.
     */
    private val _errors = Channel<MyHomeError>(Channel.BUFFERED)
    val errors = _errors.receiveAsFlow()

    init {
        refresh()
    }

    /** Reloads the places and then the selected place's content. */
    fun refresh() {
        viewModelScope.launch {
            runCatching { repository.getPlaces() }
                .onSuccess { places ->
                    val selected = _state.value.selected.takeIf { it < places.size } ?: 0
                    _state.value = _state.value.copy(places = places, selected = selected)
                    loadPlace()
                }
                .onFailure { fail(it) }
        }
    }

    fun selectPlace(index: Int) {
        // Picking the place that is already selected does nothing, so it is not reloaded. The
        // index is not range-checked here, and an out-of-range index ends with an empty list and
        // loading off.
        if (index == _state.value.selected) return
        _state.value = _state.value.copy(selected = index, items = emptyList(), isLoading = true)
        viewModelScope.launch { loadPlace() }
    }

    private suspend fun loadPlace() {
        val place = _state.value.place ?: return run { _state.value = _state.value.copy(isLoading = false) }
        val placeId = place.place.id
        runCatching {
            coroutineScope {
                // The three requests start together. If one throws, coroutineScope cancels the
                // others and runCatching turns the exception into a failure.
                val doors = async { repository.getAccessDevices(placeId) }
                val cameras = async { repository.getCameras(placeId) }
                val banners = async { repository.getBanners(placeId) }
                // A blocked place gets the hard-block row, and otherwise a place with daysToBlock
                // gets a warning row. At most one block row leads the list.
                val block = when {
                    place.blocked -> listOf(MyHomeItem.HardBlock(placeId))
                    place.daysToBlock != null -> listOf(MyHomeItem.BlockIsComing(placeId, place.daysToBlock))
                    else -> emptyList()
                }
                block + banners.await().map { MyHomeItem.Banner(it) } +
                    doors.await().map { MyHomeItem.Door(placeId, it, place.blocked) } +
                    cameras.await().map { MyHomeItem.Camera(it) }
            }
        }.onSuccess { items ->
            // A late answer for a place that is no longer selected is dropped.
            if (_state.value.place?.place?.id == placeId) {
                _state.value = _state.value.copy(items = items, isLoading = false)
            }
        }.onFailure { fail(it) }
    }

    /** Opens the door; a refusal shows its error dialog. Returns whether the door opened. */
    suspend fun openDoor(door: MyHomeItem.Door): Boolean =
        runCatching { repository.openDoor(door.placeId, door.device.id) }
            .onFailure { fail(it) }
            .isSuccess

    private fun fail(throwable: Throwable) {
        ErrorLogger.log(throwable)
        _state.value = _state.value.copy(isLoading = false)
        // For an HTTP error, the body is read as JSON and its detail field becomes the message. An
        // unreadable body or an empty detail gives null.
        val detail = (throwable as? HttpException)?.response()?.errorBody()?.string()
            ?.let { runCatching { JSONObject(it).optString("detail").ifEmpty { null } }.getOrNull() }
        _errors.trySend(MyHomeError(detail))
    }
}
