/*
 * Exposes loading and event-player visibility as LiveData, plus commands toggling that player.
 */
package ru.dorvolio.intercom.previewWindow

import androidx.lifecycle.LiveData

interface IArchiveViewModel {

    fun isShowLoading(): LiveData<Boolean>
    fun isVisibleEventPlayer(): LiveData<Boolean>

    fun hideEventPlayer()
    fun showEventPlayer()
}
