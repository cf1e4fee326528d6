/*
 * Turns invitation QR codes and deeplinks into one stream of DataForInvite, tagging each item with
 * its source so one consumer can handle both. The stream is built once at construction and
 * returned on every call. It is not shared, so each subscriber subscribes to both sources, and
 * items interleave in the order the sources emit them.
 */
package ru.zenriria.domain.auth.login

import io.reactivex.Observable
import ru.zenriria.domain.auth.deeplink.IDeeplinkInvitationInteractor
import ru.zenriria.repo.auth.InvitationSendType

class DataForInviteInteractor(
        private val qrCodeForInviteInteractor: IQRCodeForInviteInteractor,
        private val deeplinkInvitationInteractor: IDeeplinkInvitationInteractor
) : IDataForInviteInteractor {

    private val dataForInvite = dataForInviteObservable()

    override fun dataForInvite(): Observable<DataForInvite> = dataForInvite

    private fun dataForInviteObservable(): Observable<DataForInvite> =
            Observable.merge(
                    qrCodeForInviteInteractor.qrCodeForInvite().map {
                        // QR codes are tagged INVITATION_QR_CODE and carry the code text as data.
                        DataForInvite(
                                invitationSendType = InvitationSendType.INVITATION_QR_CODE,
                                data = it.qrCode
                        )
                    },
                    deeplinkInvitationInteractor.deeplinkForInvite().map {
                        // Deeplinks are tagged INVITATION_SMS_LINK and carry the link's data
                        // string unchanged.
                        DataForInvite(
                                invitationSendType = InvitationSendType.INVITATION_SMS_LINK,
                                data = it.data
                        )
                    }
            )
}
