/*
 * Contract the activity uses: observable state plus four actions that return nothing.
 */
package ru.dorvolio.intercom.engineering_menu

import androidx.lifecycle.LiveData

interface IEngineeringMenuViewModel {
    fun viewState() : LiveData<EngineeringMenuViewState>

    fun breakToken()

    fun breakRefreshToken()

    fun breakOperatorId()


    fun changeStage()
}
