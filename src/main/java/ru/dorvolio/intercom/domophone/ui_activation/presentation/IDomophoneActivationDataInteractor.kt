/*
 * Supplies the intercom activation data as LiveData, so observers receive every update.
 */
package ru.dorvolio.intercom.domophone.ui_activation.presentation

import androidx.lifecycle.LiveData
import ru.dorvolio.intercom.domophone.ui_activation.entity.DomophoneActivationData

interface IDomophoneActivationDataInteractor {
    fun data(): LiveData<DomophoneActivationData>
}
