/*
 * Relays invite QR codes: each update() wraps the string in a QRCodeForInviteAction and pushes it
 * to current subscribers of qrCodeForInvite(). Codes sent before anyone subscribes are lost.
 */
package ru.zenriria.domain.auth.login

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ru.zenriria.domain.auth.login.actions.QRCodeForInviteAction

class QRCodeForInviteInteractor: IQRCodeForInviteInteractor{

    private val qrCodeForInvite: PublishSubject<QRCodeForInviteAction> = PublishSubject.create()

    override fun update(qrCode: String) {
        qrCodeForInvite.onNext(QRCodeForInviteAction(qrCode))
    }

    override fun qrCodeForInvite(): Observable<QRCodeForInviteAction> = qrCodeForInvite

}
