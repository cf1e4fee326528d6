/*
 * Keeps one EngineeringMenuViewState whose isStage mirrors UrlSwitcher, and passes the break
 * actions on to the two storage interactors.
 */
package ru.dorvolio.intercom.engineering_menu

import androidx.lifecycle.MutableLiveData
import ru.dorvolio.intercom.core.IBreakOperatorIdInStorageInteractor
import ru.dorvolio.intercom.core.IBreakTokenInStorageInteractor
import ru.dorvolio.intercom.core.di.UrlSwitcher

class EngineeringMenuViewModel(
    private val urlSwitcher: UrlSwitcher,
    private val breakTokenInStorageInteractor: IBreakTokenInStorageInteractor,
    private val breakOperatorIdInStorageInteractor: IBreakOperatorIdInStorageInteractor,
) : IEngineeringMenuViewModel {
    /**
     * The same instance is mutated and reposted each time, so observers get this object rather
     * than a copy.
     */
    val state = EngineeringMenuViewState()

    private val viewState = MutableLiveData<EngineeringMenuViewState>()

    init {
        state.isStage = urlSwitcher.isStage()
        // postValue hands the value to the main thread, so this works whichever thread builds the
        // view model.
        viewState.postValue(state)
    }

    override fun viewState(): MutableLiveData<EngineeringMenuViewState> =
        viewState

    override fun breakToken() {
        breakTokenInStorageInteractor.breakAuthToken()
    }

    override fun breakRefreshToken() {
        breakTokenInStorageInteractor.breakRefreshToken()
    }

    override fun breakOperatorId() {
        breakOperatorIdInStorageInteractor.execute()
    }

    override fun changeStage() {
        // The flag is read back after setting it, so the state shows what UrlSwitcher reports
        // rather than the assumed negation.
        urlSwitcher.setForceStage(!urlSwitcher.isStage())
        state.isStage = urlSwitcher.isStage()
        viewState.postValue(state)
    }
}
