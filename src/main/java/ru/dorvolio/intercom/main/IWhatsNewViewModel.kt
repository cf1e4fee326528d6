/*
 * What's new actions: closing, a button click by screen number, and a URL to open.
 */
package ru.dorvolio.intercom.main

import androidx.lifecycle.LiveData

interface IWhatsNewViewModel {
    fun closeWhatsNewScreen()
    fun openUrl(): LiveData<String>
    fun onActionButtonClicked(screenNumber: Int)
}
