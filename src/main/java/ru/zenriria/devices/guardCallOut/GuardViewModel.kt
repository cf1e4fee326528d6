/*
 * Holds the selected place's guard as live data. refresh posts the stored guard, then the fetched
 * one, and reports whether it is active to the guard call-out stream. onCleared disposes the
 * fetches.
 */
package ru.zenriria.devices.guardCallOut

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.Disposable

import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.devices.entity.Guard
import ru.zenriria.devices.interactors.IGetGuardCallOut

internal class GuardViewModel(
    private val interactor: IGuardInteractor,
    private val storage: Storage,
    private val guardCallOut: IGetGuardCallOut
) : ViewModel() {

    var router: IGuardRouter? = null

    val disposables = mutableListOf<Disposable>()
    var guard = MutableLiveData<Guard>()

    fun refresh() {
        val guardId = storage.selectedPlace?.id ?: 0
        // Both ids must be nonzero. When selectedPlace is null, guardId falls back to 0 and
        // nothing is fetched.
        if (storage.selectedPlaceId != 0 && guardId != 0) {
            guard.postValue(storage.guard)
            disposables += interactor.getGuard(guardId)
                .subscribe({
                    guard.postValue(it)
                    guardCallOut.update(storage.selectedPlaceId, it?.active ?: false)
                }, {
                    // A failed fetch clears the guard and reports the call-out as inactive.
                    guard.postValue(null)
                    guardCallOut.update(storage.selectedPlaceId, false)
                })
        }
    }

    override fun onCleared() {
        disposables.forEach { it.dispose() }
        disposables.clear()
        super.onCleared()
    }
}
