/*
 * Invite screen's view contract: it loads a Bitmap through IDataLoadView and reports contact,
 * loading and sending states.
 */
package ru.dorvolio.intercom.users.invites

import android.graphics.Bitmap
import ru.dorvolio.intercom.core.mvp.IDataLoadView

interface IInviteView : IDataLoadView<Bitmap> {
    fun showContacts()
    fun hideLoading()
    fun hideSending()
    fun showSending()
    fun inviteSended()
}
