/*
 * Merges the outputs of sixteen authentication and registration interactors into two streams, one
 * of user-facing actions and one of errors. Both streams are typed as Any, so subscribers must
 * tell items apart by their runtime type. The class keeps no state of its own; it only forwards or
 * filters what each interactor emits. Filters route some responses by their code, and
 * restore-access responses coded SendSMSAction reach both streams.
 */
package ru.zenriria.domain.auth

import io.reactivex.Observable

import ru.zenriria.domain.auth.auth_by_password.ILoginByPasswordInteractor
import ru.zenriria.domain.auth.confirmation.IConfirmationInteractor
import ru.zenriria.domain.auth.deeplink.IDeeplinkAuthInteractor
import ru.zenriria.domain.auth.deeplink.IDeeplinkInvitationInteractor
import ru.zenriria.domain.auth.deeplink.actions.DataProcessingErrorAction
import ru.zenriria.domain.auth.deeplink.actions.ErrorUnknown
import ru.zenriria.domain.auth.deeplink.actions.FailAction
import ru.zenriria.domain.auth.deeplink.actions.NotRelevantInviteAction
import ru.zenriria.domain.auth.deeplink.actions.TooManyRequestsAction
import ru.zenriria.domain.auth.login.IAuthInteractor
import ru.zenriria.domain.auth.login.IInviteButtonPressedInteractor
import ru.zenriria.domain.auth.login.IQRCodeForInviteInteractor
import ru.zenriria.domain.auth.login.insertSmsCode.IAuthTokenInteractor
import ru.zenriria.domain.auth.logout.ILogoutInteractor
import ru.zenriria.domain.auth.restore_password.IRestoreAccessConfirmInteractor
import ru.zenriria.domain.auth.restore_password.IRestoreAccessInteractor
import ru.zenriria.domain.auth.restore_password.IRestorePasswordInteractor
import ru.zenriria.domain.auth.restore_password.RestorePasswordResponse
import ru.zenriria.domain.auth.auth_by_password.actions.AuthByPasswordResponse
import ru.zenriria.domain.registration.IClickRegistrationInteractor
import ru.zenriria.domain.registration.check_address.ICheckAddressInteractor
import ru.zenriria.domain.registration.register_address.IRegisterNewAddressInteractor
import ru.zenriria.domain.registration.register_address.RegistrationResponse

/**
 * Receives every interactor through the constructor and keeps it only as a reference, so the
 * lifetime and threading of each stream belong to the interactor that provides it.
 */
class AllAuthEvents(
    private val authByPassword: ILoginByPasswordInteractor,
    private val inviteButtonPressed: IInviteButtonPressedInteractor,
    private val qrCodeForInvite: IQRCodeForInviteInteractor,
    private val authTokenInteractor: IAuthTokenInteractor,
    private val confirmationInteractor: IConfirmationInteractor,
    private val authInteractor: IAuthInteractor,
    private val deeplinkInvitationInteractor: IDeeplinkInvitationInteractor,
    private val logoutInteractor: ILogoutInteractor,
    private val deeplinkAuthInteractor: IDeeplinkAuthInteractor,
    private val restorePasswordInteractor: IRestorePasswordInteractor,
    private val restoreAccessConfirmInteractor: IRestoreAccessConfirmInteractor,
    private val restoreAccessInteractor: IRestoreAccessInteractor,
    private val clickRegistrationInteractor: IClickRegistrationInteractor,
    private val checkAddressInteractor: ICheckAddressInteractor,
    private val registerNewAddressInteractor: IRegisterNewAddressInteractor,
    private val pressBackButtonInteractor: IPressBackButtonInteractor
) : IAllAuthEvents {

    /**
     * Builds a new merged Observable on each call, asking every interactor for its stream again.
     * With RxJava merge, items arrive interleaved in emission order. The merged stream completes
     * only after all sources complete, and an error from any one source ends the whole stream.
     */
    override fun actions(): Observable<Any> =
        Observable.merge(
            listOf(
                authInteractor.authActionsWithoutErrors(),
                authByPassword.actionsWithoutErrors(),
                inviteButtonPressed.inviteButtonPressed(),
                qrCodeForInvite.qrCodeForInvite(),
                restorePasswordInteractor.execute(),
                restoreAccessConfirmInteractor.restoreAccessActionsWithoutErrors(), // для следующих событий восстановления
                restoreAccessInteractor.restoreAccessActionsWithoutErrors(),
                deeplinkInvitationInteractor.deeplinkForInvite(),
                authTokenInteractor.authTokenActionsWithoutErrors(),
                confirmationInteractor.guestConfirmationActionsWithoutErrors(),
                pressBackButtonInteractor.actions(),
                logoutInteractor.execute(),
                deeplinkAuthInteractor.onlyDeeplinkAuthErrors().filter {
                    // Only these five deeplink failure types are passed on as actions; every other
                    // item from onlyDeeplinkAuthErrors is dropped here and does not appear in
                    // errors() either.
                    it is NotRelevantInviteAction ||
                            it is TooManyRequestsAction ||
                            it is FailAction ||
                            it is DataProcessingErrorAction ||
                            it is ErrorUnknown
                },
                clickRegistrationInteractor.clicks(),
                checkAddressInteractor.actions(),
                registerNewAddressInteractor.actions()
            )
        )

    /**
     * Collects error items into one stream, using the same RxJava merge rules as actions(). Some
     * sources here are action streams, filtered down to specific response codes.
     */
    override fun errors(): Observable<Any> =
        Observable.merge(
            listOf(
                authInteractor.onlyAuthErrors(),
                authByPassword.errors(),
                confirmationInteractor.onlyConfirmationErrors(),
                restoreAccessInteractor.onlyRestoreAccessErrors(), // для ошибок восстановления
                restoreAccessConfirmInteractor.onlyRestoreAccessErrors()
                    .filter { it.code != RestorePasswordResponse.Code.FailAction }, // для ошибок восстановления
                restoreAccessConfirmInteractor.restoreAccessActionsWithoutErrors()
                    .filter { it.code == RestorePasswordResponse.Code.SendSMSAction }, // для действия восстановления
                restoreAccessInteractor.restoreAccessActionsWithoutErrors()
                    .filter { it.code == RestorePasswordResponse.Code.SendSMSAction }, // для действия восстановления
                authTokenInteractor.onlyAuthTokenErrors().filter {
                    // ERROR_ENTER and ERROR_LOGIN token responses are dropped, so they never reach
                    // subscribers of this stream, while all other token error codes pass through.
                    it.code != AuthByPasswordResponse.Code.ERROR_ENTER && it.code != AuthByPasswordResponse.Code.ERROR_LOGIN
                },
                checkAddressInteractor.errors(),
                registerNewAddressInteractor.errors().filter {
                    // Every registration error except WrongSmsCode is forwarded.
                    it.code != RegistrationResponse.Code.WrongSmsCode
                }
            )
        )
}
