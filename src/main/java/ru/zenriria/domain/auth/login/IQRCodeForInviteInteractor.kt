/*
 * Supplies invitation QR codes as a stream of actions and accepts new codes through update.
 */
package ru.zenriria.domain.auth.login

import io.reactivex.Observable
import ru.zenriria.domain.auth.login.actions.QRCodeForInviteAction

interface IQRCodeForInviteInteractor {

    fun qrCodeForInvite (): Observable<QRCodeForInviteAction>

    fun update(qrCode: String)
}
