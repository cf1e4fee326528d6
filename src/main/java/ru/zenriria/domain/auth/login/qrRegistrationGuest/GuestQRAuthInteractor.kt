/*
 * Sends a guest registration request each time the confirm button is pressed and splits the
 * results into action and error streams. A press samples the latest full name, login, invite data
 * and app id, and builds a GuestAuth from them. That GuestAuth is posted with
 * repo.authorizeGuests. Failures are rewritten into a failure code, mapped to GuestResponse and
 * shared. The two public streams filter that one shared stream, so subscribing to both still makes
 * one request per press.
 */
package ru.zenriria.domain.auth.login.qrRegistrationGuest

import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.functions.Function5
import io.reactivex.schedulers.Schedulers

import ru.zenriria.domain.appId.IAppIdInteractor
import ru.zenriria.domain.auth.IMapper
import ru.zenriria.domain.auth.login.DataForInvite
import ru.zenriria.domain.auth.login.IDataForInviteInteractor
import ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.ChooseAddressAction
import ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.GuestResponse
import ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.InsertSMSCodeAction
import ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.NotHaveAddressInsertSMSCodeAction
import ru.zenriria.domain.auth.storage.IGuestFullNameInteractor
import ru.zenriria.domain.auth.storage.ILoginInteractor
import ru.zenriria.repo.auth.AuthResponse
import ru.zenriria.repo.auth.GuestAuth
import ru.zenriria.repo.auth.IMyHomeAuthApi
import ru.zenriria.repo.auth.LoginData
import ru.zenriria.repo.auth.SubscriberInvite
import ru.zenriria.repo.options.AppId

class GuestQRAuthInteractor(
    private val loginInteractor: ILoginInteractor,
    private val guestFullNameInteractor: IGuestFullNameInteractor,
    private val buttonPressedInteractor: IQRRegistrationGuestButtonPressedInteractor,
    private val dataForInviteInteractor: IDataForInviteInteractor,
    private val appIdInteractor: IAppIdInteractor,
    private val gson: Gson,
    private val repo: IMyHomeAuthApi,
    private val mapper: IMapper<AuthResponse, GuestResponse>
) : IGuestQRAuthInteractor {

    /**
     * Must be declared before the two filtered properties: Kotlin runs property initializers in
     * order, and the filters need this value to exist already.
     */
    private val guestQRAuthActionsAndErrors = guestQRAuthActionsAndErrors()

    private val guestQRAuthActionsWithoutErrors =
        guestQRAuthActionsAndErrors.filter { it.isAction() }

    override fun guestQRAuthActionsWithoutErrors(): Observable<GuestResponse> {
        return guestQRAuthActionsWithoutErrors
    }

    private val onlyGuestQRAuthErrors =
        guestQRAuthActionsAndErrors.filter { !it.isAction() }

    override fun onlyGuestQRAuthErrors(): Observable<GuestResponse> {
        return onlyGuestQRAuthErrors
    }

    /**
     * Only these three response types count as actions. Every other mapped response, including the
     * failure codes built below, goes to the error stream.
     */
    private fun GuestResponse.isAction() =
        this is NotHaveAddressInsertSMSCodeAction || this is ChooseAddressAction || this is InsertSMSCodeAction

    private fun guestQRAuthActionsAndErrors(): Observable<GuestResponse> {
        // withLatestFrom drops any press made before all four sources have emitted at least once.
        // switchMap drops the pending reply of an earlier press when a new press arrives.
        return buttonPressedInteractor.execute().withLatestFrom(
            guestFullNameInteractor.guestFullName(),
            loginInteractor.login(),
            dataForInviteInteractor.dataForInvite(),
            appIdInteractor.execute(),
            Function5 { _: Unit, fullName: String, login: LoginData, dataForInvite: DataForInvite, appId: AppId ->
                GuestAuth(
                    phoneNumber = login.data,
                    name = fullName,
                    subscriberInvite = dataForInvite.data.subscriberInvite(),
                    invitationSendType = dataForInvite.invitationSendType,
                    appId = appId.id()
                )
            }
        )
            // Отправка данных
            .switchMap { data ->
                repo.authorizeGuests(data)
                    .onErrorReturnItem(data.errorAction())
                    .map {it.errorActionMap(data)}
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .toObservable()
            }
            .map(mapper::map)
            .share()
    }

    /**
     * A server reply with the FailAction code is treated like a network error, so both paths end
     * in the same placeId-based failure code.
     */
    private fun AuthResponse.errorActionMap(data: GuestAuth) =
        if (code == GuestResponse.Code.FailAction.code) data.errorAction() else this

    /**
     * A null invite, or one with no placeId, gives FailQRAction. An invite that has a placeId
     * gives FailPhoneAction.
     */
    private fun GuestAuth.errorAction(): AuthResponse {
        return if (subscriberInvite?.placeId == null)
            AuthResponse(code = GuestResponse.Code.FailQRAction.code)
        else
            AuthResponse(code = GuestResponse.Code.FailPhoneAction.code)
    }

    /**
     * JSON that cannot be parsed gives an empty SubscriberInvite, so the request is still sent
     * instead of the stream failing.
     */
    private fun String.subscriberInvite() = runCatching {
        gson.fromJson(this, SubscriberInvite::class.java)
    }.getOrDefault(SubscriberInvite())
}
