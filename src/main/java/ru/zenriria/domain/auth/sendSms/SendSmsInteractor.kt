/*
 * Sends guest invitation SMS requests. sendSms pushes a GuestAuth onto a PublishSubject, and
 * execute turns each pushed request into a repository call. A PublishSubject keeps no earlier
 * values, so execute's stream must be subscribed before sendSms is called.
 */
package ru.zenriria.domain.auth.sendSms

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import ru.zenriria.domain.appId.IAppIdInteractor
import ru.zenriria.repo.auth.AuthResponse
import ru.zenriria.repo.auth.GuestAuth
import ru.zenriria.repo.auth.IMyHomeAuthApi
import ru.zenriria.repo.auth.InvitationSendType
import ru.zenriria.repo.auth.SubscriberInvite
import ru.zenriria.repo.options.AppId

class SendSmsInteractor(
        private val appIdInteractor: IAppIdInteractor,
        private val repo: IMyHomeAuthApi)
    : ISendSmsInteractor {

    private val guestAuth = PublishSubject.create<GuestAuth>()

    /**
     * Builds the request with an empty auth code and app id 0; execute rebuilds it with the real
     * app id before it is sent.
     */
    override fun sendSms(inviteUUID: String, invitePlaceId: Int, phone: String, name: String) {
        guestAuth.onNext(GuestAuth(phone,
                EMPTY_STRING,
                SubscriberInvite(inviteUUID, invitePlaceId),
                name,
                InvitationSendType.INVITATION_SMS_LINK,
                EMPTY_APP_ID))
    }

    /**
     * withLatestFrom drops any request that arrives before appIdInteractor has emitted. switchMap
     * drops the result of an unfinished call once a newer request arrives. Failures become
     * AuthResponse(500), so the stream does not terminate. Responses are mapped to Unit. share
     * gives all subscribers one upstream subscription, so each request is sent once.
     */
    override fun execute(): Observable<Unit> =
            guestAuth.withLatestFrom(
                    appIdInteractor.execute(),
                    BiFunction<GuestAuth, AppId, GuestAuth> { auth, appId ->
                        GuestAuth(
                                auth.phoneNumber,
                                auth.authCode,
                                auth.subscriberInvite,
                                auth.name,
                                auth.invitationSendType,
                                appId.id())
                    }).switchMap { data ->
                        repo.sendSms(data)
                                .onErrorReturnItem(AuthResponse(DEFAULT_ERROR))
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.computation())
                                .toObservable()
                    }
                    .map { }
                    .share()


    companion object {
        private const val DEFAULT_ERROR = 500
        private const val EMPTY_APP_ID = 0
        private const val EMPTY_STRING = ""
    }

}
