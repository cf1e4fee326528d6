package ru.zenriria.domain.auth.deeplink

import io.reactivex.Observable

interface IDeeplinkAuthInteractor {

    /**
     * Splits the link into an invitation code and a flat id. Either is null when the link doesn't
     * match the pattern.
     */
    fun renderInvitationLink(invitationLink: String): DeepLinkState

    /**
     * Observable списка действий для авторизации по deeplink, без ошибок и без повтора последнего значения
     */
    fun deeplinkAuthActionsWithoutErrorsWithoutReplay(): Observable<DeeplinkResponse>

    /**
     * Observable списка действий для авторизации по deeplink, без ошибок
     */
    fun deeplinkAuthActionsWithoutErrors(): Observable<DeeplinkResponse>

    /**
     * Observable ошибок авторизации по deeplink
     */
    fun onlyDeeplinkAuthErrors(): Observable<DeeplinkResponse>
}
