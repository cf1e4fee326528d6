/*
 * Drives the open button's state through viewState. setDevice must run first: it stores the ids
 * and shows or hides the button. openDevice then posts OPENED, sends the request and, on the
 * result, posts CLOSED after closeButtonTimer or ERROR and then CLOSED after errorTimer. The
 * router, if set, hears each attempt, success and failure.
 */
package ru.dorvolio.intercom.domphone.openButtonFragment.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import java.util.Timer
import java.util.TimerTask
import ru.dorvolio.intercom.domphone.openButtonFragment.IOpenButtonInteractor
import ru.dorvolio.intercom.domphone.openButtonFragment.IOpenButtonRouter

class OpenButtonViewModel(private val interactor: IOpenButtonInteractor) : ViewModel(), IOpenButtonViewModel {


    var router: IOpenButtonRouter? = null

    override val viewState = MutableLiveData<OpenButtonViewState>()

    /**
     * Delays in milliseconds before the view falls back to CLOSED, after a success and after an
     * error.
     */
    var closeButtonTimer = 6000L
    var errorTimer = 1000L

    private var placeId = 0
    private var accessControlId = 0

    private val openRequests = CompositeDisposable()


    override fun openDevice() {
        // Only the case where both ids are zero shows an error; with one id zero and the other
        // set, neither branch runs and nothing happens.
        if (placeId == 0 && accessControlId == 0) {
            showOpenError()
        }else if (!(accessControlId == 0 || placeId == 0)) {
            router?.tryingToOpenButton(accessControlId)
            // OPENED is posted before the request completes, so the button reacts at once.
            viewState.postValue(OpenButtonViewState.OPENED)
            val request = interactor.openAccessControl(placeId, accessControlId)
                    .subscribe({
                        router?.openButtonSuccessfull(accessControlId)
                        showClosed()
                    }, { error ->
                        router?.openButtonError(accessControlId, error)
                        showOpenError()
                    })
            openRequests.add(request)
        }
    }

    override fun onCleared() {
        // Disposes pending open requests so their callbacks do not reach the router after the view
        // model is gone.
        openRequests.clear()
        super.onCleared()
    }

    override fun setDevice(placeId: Int, accessControlId: Int) {
        this.placeId = placeId
        this.accessControlId = accessControlId
        // Any zero id hides the button; postValue lets this run off the main thread.
        if (placeId == 0 || accessControlId == 0) {
            viewState.postValue(OpenButtonViewState.INVISIBLE)
        } else if (!(placeId == 0 || accessControlId == 0)) {
            viewState.postValue(OpenButtonViewState.VISIBLE)
        }
    }

    private fun showClosed() {
        // Each call starts its own Timer thread, and cancelling it inside run ends that thread
        // after the single task.
        val timer = Timer("closeTimer")
        timer.schedule(object : TimerTask() {
            override fun run() {
                viewState.postValue(OpenButtonViewState.CLOSED)
                timer.cancel()
            }
        }, closeButtonTimer)

    }

    private fun showOpenError() {
        // ERROR shows for errorTimer ms, 1000 by default, then the button returns to CLOSED.
        viewState.postValue(OpenButtonViewState.ERROR)
        val timer = Timer("errorTimer")
        timer.schedule(object : TimerTask() {
            override fun run() {
                viewState.postValue(OpenButtonViewState.CLOSED)
                timer.cancel()
            }
        }, errorTimer)
    }


}
