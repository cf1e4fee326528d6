/*
 * Runs guest authorization from an invitation deeplink: each applyInvitation trigger takes the
 * latest DataForInvite, extracts an auth code from its URL, calls authorizeGuests and maps the
 * reply to a DeeplinkResponse. One shared pipeline is split by isAction into an error stream and
 * two action streams, one replaying and one not. renderInvitationLink parses the same URL pattern
 * separately into a DeepLinkState.
 */
package ru.zenriria.domain.auth.deeplink

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import ru.zenriria.domain.auth.IMapper
import ru.zenriria.domain.auth.deeplink.actions.ChooseAddressAction
import ru.zenriria.domain.auth.deeplink.actions.InsertSMSCodeAction
import ru.zenriria.domain.auth.deeplink.actions.NotHaveAddressInsertSMSCodeAction
import ru.zenriria.domain.auth.login.DataForInvite
import ru.zenriria.domain.auth.login.IDataForInviteInteractor
import ru.zenriria.repo.auth.AuthResponse
import ru.zenriria.repo.auth.GuestAuth
import ru.zenriria.repo.auth.IMyHomeAuthApi
import ru.zenriria.repo.auth.InvitationSendType

internal class DeeplinkAuthInteractor(
    private val dataForInviteInteractor: IDataForInviteInteractor,
    private val applyInvitationByDeeplink: IApplyInvitationByDeeplink,
    private val repo: IMyHomeAuthApi,
    private val mapper: IMapper<AuthResponse, DeeplinkResponse>
) : IDeeplinkAuthInteractor {
    companion object {
        private const val EMPTY_STRING = ""
        /**
         * Group 1 is the segment after auth-code and group 2 the one after invitation; for
         * example, "x/auth-code/12/invitation/ab" gives 12 and ab.
         */
        private const val PATTERN_INVITATION_URL = ".*/auth-code/(.*)/invitation/(.*)"
    }

    /**
     * Declaration order matters: the filtered streams below read this property, so it must be
     * initialized before them.
     */
    private val deeplinkAuthActionsAndErrors: Observable<DeeplinkResponse> =
        deeplinkAuthActionsAndErrors()
    private val deeplinkAuthActionsWithoutErrors: Observable<DeeplinkResponse> =
        deeplinkAuthActions()
    private val deeplinkAuthActionsWithoutErrorsWithoutReplay: Observable<DeeplinkResponse> =
        deeplinkAuthActionsWithoutReplay()
    private val onlyDeeplinkAuthErrors: Observable<DeeplinkResponse> =
        deeplinkAuthActionsAndErrors.filter { !isAction(it) }

    /**
     * replay(1).refCount() hands the last action to late subscribers for as long as any subscriber
     * stays connected.
     */
    private fun deeplinkAuthActions(): Observable<DeeplinkResponse> =
        deeplinkAuthActionsAndErrors.filter { isAction(it) }.replay(1).refCount()

    private fun deeplinkAuthActionsWithoutReplay(): Observable<DeeplinkResponse> =
        deeplinkAuthActionsAndErrors.filter { isAction(it) }

    override fun renderInvitationLink(invitationLink: String): DeepLinkState {
        try {
            // With no match, both values end up null rather than empty; the empty-string result is
            // returned only from the catch path.
            val match = PATTERN_INVITATION_URL.toRegex().find(invitationLink)?.groups
            val flatId = match?.get(1)?.let { it.value }
            val invitationCode = match?.get(2)?.let { it.value }
            // The invitation code (group 2) is passed first and the flat id (group 1) second.
            return DeepLinkState(invitationCode, flatId)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return DeepLinkState(EMPTY_STRING, EMPTY_STRING)
    }

    /**
     * Observable списка действий для авторизации по deeplink, без ошибок и без повтора последнего значения
     */
    override fun deeplinkAuthActionsWithoutErrorsWithoutReplay(): Observable<DeeplinkResponse> =
        deeplinkAuthActionsWithoutErrorsWithoutReplay

    /**
     * Observable списка действий для авторизации по deeplink, без ошибок
     */
    override fun deeplinkAuthActionsWithoutErrors(): Observable<DeeplinkResponse> =
        deeplinkAuthActionsWithoutErrors

    /**
     * Observable ошибок авторизации по deeplink
     */
    override fun onlyDeeplinkAuthErrors(): Observable<DeeplinkResponse> = onlyDeeplinkAuthErrors

    /**
     * Only these three classes count as actions; every other response, including the FailAction
     * fallback, goes to the error stream.
     */
    private fun isAction(response: DeeplinkResponse): Boolean =
        response is NotHaveAddressInsertSMSCodeAction
                || response is ChooseAddressAction
                || response is InsertSMSCodeAction

    /**
     * Built once during construction; share() makes all derived streams use one upstream
     * subscription, so one trigger issues one request. switchMap drops an in-flight request when a
     * newer trigger arrives, and a failed request becomes a 400 response, so the stream does not
     * terminate on errors.
     */
    private fun deeplinkAuthActionsAndErrors(): Observable<DeeplinkResponse> {
        // withLatestFrom ignores triggers that arrive before dataForInvite has emitted anything.
        return applyInvitationByDeeplink.applyInvitation()
            .withLatestFrom(
                dataForInviteInteractor.dataForInvite(),
                BiFunction<Unit, DataForInvite, DataForInvite> { _, dataForInvite -> dataForInvite })
            .map { data ->
                GuestAuth(
                    authCode = authCode(data.data),
                    invitationSendType = InvitationSendType.INVITATION_SMS_LINK
                )
            }
            .switchMap { data ->
                repo.authorizeGuests(data)
                    .onErrorReturnItem(
                        AuthResponse(
                            DeeplinkResponse.Code.FailAction.code
                        )
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .toObservable()
            }
            .map { mapper.map(it) }
            .share()
    }

    /**
     * Returns group 1 of the invitation URL, the segment renderInvitationLink treats as flatId, or
     * an empty string when nothing matches.
     */
    private fun authCode(dataForInvite: String): String =
        PATTERN_INVITATION_URL.toRegex().find(dataForInvite)?.run { groups.get(1)?.value } ?: ""
}
