/*
 * Turns the auth interactors' event streams into UI state: which screen to show, when the SMS
 * countdown flag changes, which metric events to log, and which title and message to show for an
 * error. The screen stream and the error text both read IAllAuthEvents, which supplies one actions
 * stream and one errors stream. The timer and metrics streams instead merge the individual
 * interactors' streams and keep only chosen action types, turning them into Boolean flags or lists
 * of AuthST and AuthFailure. The screen, timer and metrics chains are built once as fields during
 * construction. errorText and logEventsForGA build a new chain on every call.
 */
package ru.zenriria.domain.auth

import io.reactivex.Observable

import ru.zenriria.domain.auth.auth_by_password.actions.EnterAction
import ru.zenriria.domain.auth.auth_by_password.actions.ErrorContractAction
import ru.zenriria.domain.auth.auth_by_password.actions.ErrorEnterAction
import ru.zenriria.domain.auth.auth_by_password.actions.ErrorLimitAction
import ru.zenriria.domain.auth.auth_by_password.actions.ErrorLoginAction
import ru.zenriria.domain.auth.auth_by_password.actions.ErrorRiasAction
import ru.zenriria.domain.auth.confirmation.IConfirmationInteractor
import ru.zenriria.domain.auth.confirmation.actions.NotFoundSubscriberAction
import ru.zenriria.domain.auth.deeplink.IDeeplinkAuthInteractor
import ru.zenriria.domain.auth.deeplink.actions.DataProcessingErrorAction
import ru.zenriria.domain.auth.deeplink.actions.ErrorUnknown
import ru.zenriria.domain.auth.deeplink.actions.NotHaveAddressInsertSMSCodeAction
import ru.zenriria.domain.auth.deeplink.actions.NotRelevantInviteAction
import ru.zenriria.domain.auth.login.ILoginInteractor
import ru.zenriria.domain.auth.login.actions.ChooseAddressAction
import ru.zenriria.domain.auth.login.actions.DeeplinkInviteAction
import ru.zenriria.domain.auth.login.actions.FailAction
import ru.zenriria.domain.auth.login.actions.FailPhoneAction
import ru.zenriria.domain.auth.login.actions.FailQRAction
import ru.zenriria.domain.auth.login.actions.InsertPasswordAction
import ru.zenriria.domain.auth.login.actions.InsertSMSCodeAction
import ru.zenriria.domain.auth.login.actions.LoginByInvitationAction
import ru.zenriria.domain.auth.login.actions.QRCodeForInviteAction
import ru.zenriria.domain.auth.login.actions.RegisterNewAddressAction
import ru.zenriria.domain.auth.login.actions.TooManyRequestsAction
import ru.zenriria.domain.auth.login.actions.UnauthorizedAction
import ru.zenriria.domain.auth.login.insertSmsCode.IAuthTokenInteractor
import ru.zenriria.domain.auth.login.qrRegistrationGuest.IGuestQRAuthInteractor
import ru.zenriria.domain.auth.restore_password.IRestoreAccessConfirmInteractor
import ru.zenriria.domain.auth.restore_password.IRestoreAccessInteractor
import ru.zenriria.domain.auth.restore_password.RestorePasswordAction
import ru.zenriria.domain.auth.restore_password.actions.ErrorDataNotRelatedAction
import ru.zenriria.domain.auth.restore_password.actions.SendSMSAction
import ru.zenriria.domain.registration.ClickRegistrationAction
import ru.zenriria.domain.registration.check_address.ICheckAddressInteractor
import ru.zenriria.domain.registration.check_address.actions.AddressAlreadyTakenAction
import ru.zenriria.domain.registration.check_address.actions.BillingErrorAction
import ru.zenriria.domain.registration.check_address.actions.CheckAddressAction
import ru.zenriria.domain.registration.check_address.actions.WrongAddressAction
import ru.zenriria.domain.registration.register_address.actions.RegisterSuccessAction

/**
 * Every interactor here is only read for its streams. allAuthEvents feeds the screen stream, the
 * error text and the GA log. Each of the other eight feeds both the timer and the metrics streams.
 */
class AuthScreenRouter(
    private val authTokenInteractor: IAuthTokenInteractor,
    private val confirmationInteractor: IConfirmationInteractor,
    private val deeplinkAuthInteractor: IDeeplinkAuthInteractor,
    private val restoreAccessConfirmInteractor: IRestoreAccessConfirmInteractor,
    private val restoreAccessInteractor: IRestoreAccessInteractor,
    private val loginInteractor: ILoginInteractor,
    private val guestQRAuthInteractor: IGuestQRAuthInteractor,
    private val checkAddressInteractor: ICheckAddressInteractor,
    private val allAuthEvents: IAllAuthEvents
) : IAuthScreenRouter {

    /**
     * Returns the field built at construction, so every caller gets the same chain. No share or
     * cache is applied to it, so each subscription subscribes to all eleven merged sources again.
     */
    override fun metricsAuth(): Observable<List<MetricsAuth>> = metricsAuthObservable

    /**
     * Always the same instance. The true and false values it carries are chosen in
     * timerObservable.
     */
    override fun countdownTimerForSms(): Observable<Boolean> = countdownTimerForSms

    /**
     * The field ends in cache. A subscriber that arrives late therefore still receives LOGIN and
     * every screen emitted before it subscribed.
     */
    override fun nowScreen(): Observable<AuthScreen> = nowScreen

    /**
     * Actions and errors are passed on unmapped and interleaved in arrival order.
     */
    override fun logEventsForGA(): Observable<Any> = Observable.merge(allAuthEvents.actions(), allAuthEvents.errors())

    /**
     * Property initializers run in declaration order during construction. The interactors' stream
     * methods are therefore called here, once, before any public method can return these fields.
     */
    private val metricsAuthObservable: Observable<List<MetricsAuth>> = metricsAuthObservable()

    private val countdownTimerForSms: Observable<Boolean> = timerObservable()

    private val nowScreen: Observable<AuthScreen> = nowScreenObservable()

    /**
     * startWith(Unit) gives the first real action a predecessor, so toBuffer2 emits a pair for it
     * instead of waiting for a second action. Example: the actions QRCodeForInviteAction and then
     * BackPressAction become Unit, QR, Back. That gives the pairs (Unit, QR), which maps to
     * QR_REGISTRATION_GUEST, and (QR, Back), which maps to authBackScreen(QR) =
     * LOGIN_BY_INVITATION. With the leading LOGIN, the output is LOGIN, QR_REGISTRATION_GUEST,
     * LOGIN_BY_INVITATION. cache subscribes upstream on the first subscriber and keeps every
     * emitted screen for replay.
     */
    private fun nowScreenObservable(): Observable<AuthScreen> =
        allAuthEvents.actions()
            .startWith(Unit)
            .toBuffer2()
            .map { if (it.now is BackPressAction) authBackScreen(it.previous) else authScreen(it.now) }
            .startWith(AuthScreen.LOGIN)
            .cache()

    /**
     * Maps one action that is not a back press to the screen it leads to. Branches are checked
     * from top to bottom and the first match wins. Several action classes share a simple name
     * across packages, so all but the imported one are written fully qualified. Any action type
     * not listed falls to LOGIN.
     */
    private fun authScreen(event: Any): AuthScreen {

        return when {

            event is InsertPasswordAction -> AuthScreen.INSERT_PASSWORD

            // The login, deeplink and guest QR flows all end at the same address choice screen.
            event is ChooseAddressAction ||
                event is ru.zenriria.domain.auth.deeplink.actions.ChooseAddressAction ||
                event is ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.ChooseAddressAction -> AuthScreen.SELECT_ADDRESS

            // Plain login and confirmation share INSERT_SMS_CODE. Restore, deeplink, guest invite
            // and registration each get their own SMS screen below.
            event is InsertSMSCodeAction ||
                event is ru.zenriria.domain.auth.confirmation.actions.InsertSMSCodeAction -> AuthScreen.INSERT_SMS_CODE

            event is ru.zenriria.domain.auth.restore_password.actions.InsertSMSCodeAction -> AuthScreen.INSERT_SMS_CODE_FOR_RECOVER_PASSWORD

            // In the deeplink flow, the code entry action and the no-address variant lead to the
            // same screen.
            event is ru.zenriria.domain.auth.deeplink.actions.InsertSMSCodeAction ||
                event is NotHaveAddressInsertSMSCodeAction -> AuthScreen.INSERT_SMS_CODE_FOR_DEEPLINK

            // The guest QR flow follows the same rule as the deeplink branch above, with its own
            // pair of classes.
            event is ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.InsertSMSCodeAction ||
                event is ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.NotHaveAddressInsertSMSCodeAction -> AuthScreen.INSERT_SMS_CODE_FOR_GUEST_INVITE

            // A passed address check moves straight to SMS entry for registration.
            event is CheckAddressAction -> AuthScreen.INSERT_SMS_CODE_FOR_REGISTRATION

            // Either a finished login or a finished registration leaves the auth screens for APP.
            event is EnterAction ||
                event is RegisterSuccessAction -> AuthScreen.APP

            event is LoginByInvitationAction -> AuthScreen.LOGIN_BY_INVITATION

            event is QRCodeForInviteAction -> AuthScreen.QR_REGISTRATION_GUEST

            event is DeeplinkInviteAction -> AuthScreen.INVITATION_BY_DEEPLINK

            event is RestorePasswordAction -> AuthScreen.RESTORE_PASSWORD

            // The restore SendSMSAction leads back to LOGIN. When it arrives on the errors stream,
            // getError also maps it to the password-sent title and text.
            event is SendSMSAction -> AuthScreen.LOGIN

            // On the actions stream, RegisterNewAddressAction opens registration. On the errors
            // stream, getError gives it its own title.
            event is RegisterNewAddressAction || event is ClickRegistrationAction -> AuthScreen.REGISTER_NEW_ADDRESS

            else -> AuthScreen.LOGIN
        }
    }

    /**
     * Chooses where a back press leads, judged only by the action before it and not by the screen
     * shown. Only the QR scan step leads back to LOGIN_BY_INVITATION. Any other predecessor leads
     * to LOGIN, including Unit at the start or another BackPressAction.
     */
    private fun authBackScreen(event: Any): AuthScreen = when (event) {

        is QRCodeForInviteAction -> AuthScreen.LOGIN_BY_INVITATION

        else -> AuthScreen.LOGIN
    }


    /**
     * Each error becomes a (title, message) pair, and then surrounding quotes are stripped from
     * the message only. share() lets concurrent subscribers of the returned instance use one
     * subscription to the errors stream. It replays nothing, so an error emitted before a
     * subscriber joins never reaches that subscriber.
     */
    override fun errorText(): Observable<Pair<String, String>> =
            allAuthEvents.errors()
                    .map(this::getError)
                    .map(this::removeQuotes)
                    .share()

    /**
     * Maps one error event to a (title, message) pair. Each is branch smart-casts event, which
     * lets the rate-limit, billing and RIAS branches read its error or text field. Those branches
     * prefer the event's own text and fall back to a constant only when that text is empty. An
     * unlisted type gets DEFAULT_TITLE_AUTH_ERRORS with AUTH_ERRORS_BAD_SOMETHING_WRONG.
     */
    private fun getError(event: Any): Pair<String, String> =
        when (event) {

            is SendSMSAction -> DEFAULT_TITLE_AUTH_RECOVER_PASSWORD to DEFAULT_TEXT_AUTH_RECOVER_PASSWORD

            is FailAction,
            is ru.zenriria.domain.auth.confirmation.actions.FailAction,
            is UnauthorizedAction,
            is ru.zenriria.domain.auth.auth_by_password.actions.UnauthorizedAction -> DEFAULT_TITLE_AUTH_ERRORS to AUTH_ERRORS_BAD_UNAUTHORIZED

            is TooManyRequestsAction -> DEFAULT_TITLE_AUTH_ERRORS to when {

                // Example: a login TooManyRequestsAction with an empty error gives
                // (DEFAULT_TITLE_AUTH_ERRORS, AUTH_ERRORS_BAD_LIMIT). With a non-empty error, that
                // text is shown instead, after removeQuotes.
                event.error.isNotEmpty() -> event.error

                else -> AUTH_ERRORS_BAD_LIMIT
            }

            is ru.zenriria.domain.auth.confirmation.actions.TooManyRequestsAction -> DEFAULT_TITLE_AUTH_ERRORS to when {

                // The confirmation flow's rate-limit event follows the same empty-text rule.
                event.error.isNotEmpty() -> event.error

                else -> AUTH_ERRORS_BAD_LIMIT
            }

            is ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.TooManyRequestsAction -> DEFAULT_TITLE_AUTH_ERRORS to when {

                // The guest QR flow's rate-limit event follows the same rule.
                event.error.isNotEmpty() -> event.error

                else -> AUTH_ERRORS_BAD_LIMIT
            }

            is ErrorContractAction,
            is ru.zenriria.domain.auth.confirmation.actions.ErrorContractAction -> DEFAULT_TITLE_AUTH_ERRORS to AUTH_ERRORS_BAD_SOMETHING_WRONG

            is ErrorEnterAction -> DEFAULT_TITLE_AUTH_ERRORS to AUTH_ERRORS_BAD_PASSWORD_OR_LOGIN

            is ErrorLimitAction -> DEFAULT_TITLE_AUTH_ERRORS to when {

                // ErrorLimitAction carries its message in text rather than error. An empty text
                // falls back to the limit message.
                event.text.isNotEmpty() -> event.text

                else -> AUTH_ERRORS_BAD_LIMIT
            }

            is ErrorLoginAction -> DEFAULT_TITLE_AUTH_ERRORS to AUTH_ERRORS_BAD_PASSWORD_OR_LOGIN

            is ErrorRiasAction -> DEFAULT_TITLE_AUTH_ERRORS to when {

                // RIAS errors with empty text fall back to the generic message, not the limit
                // message.
                event.text.isNotEmpty() -> event.text

                else -> AUTH_ERRORS_BAD_SOMETHING_WRONG
            }

            is ru.zenriria.domain.auth.confirmation.actions.ErrorRiasAction -> DEFAULT_TITLE_AUTH_ERRORS to when {

                // The confirmation flow's RIAS error uses the same fallback.
                event.text.isNotEmpty() -> event.text

                else -> AUTH_ERRORS_BAD_SOMETHING_WRONG
            }

            is NotFoundSubscriberAction -> DEFAULT_TITLE_AUTH_ERRORS to AUTH_ERRORS_BAD_UNAUTHORIZED

            is FailPhoneAction,
            is ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.FailPhoneAction -> DEFAULT_TITLE_AUTH_ERRORS to AUTH_ERRORS_BAD_PHONE

            is FailQRAction,
            is ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.FailQRAction -> DEFAULT_TITLE_AUTH_ERRORS to AUTH_ERRORS_BAD_QR

            is ErrorUnknown -> DEFAULT_TITLE_AUTH_ERRORS to AUTH_ERRORS_BAD_SOMETHING_WRONG

            is ru.zenriria.domain.auth.deeplink.actions.FailAction -> DEFAULT_TITLE_AUTH_ERRORS to AUTH_ERRORS_BAD_UNAUTHORIZED

            is DataProcessingErrorAction -> DEFAULT_TITLE_AUTH_ERRORS to AUTH_ERRORS_INVALID_INVITATION

            is ru.zenriria.domain.auth.deeplink.actions.ErrorRiasAction -> DEFAULT_TITLE_AUTH_ERRORS to when {

                // The deeplink flow's RIAS error uses the same generic fallback.
                event.text.isNotEmpty() -> event.text

                else -> AUTH_ERRORS_BAD_SOMETHING_WRONG
            }

            is NotRelevantInviteAction,
            is ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.NotRelevantInviteAction -> DEFAULT_TITLE_AUTH_ERRORS to AUTH_ERRORS_NOT_RELEVANT_INVITE

            is ru.zenriria.domain.auth.deeplink.actions.TooManyRequestsAction -> DEFAULT_TITLE_AUTH_ERRORS to when {

                // The deeplink rate-limit event falls back to AUTH_ERRORS_BAD_LIMIT.
                event.error.isNotEmpty() -> event.error

                else -> AUTH_ERRORS_BAD_LIMIT
            }

            is ru.zenriria.domain.auth.restore_password.actions.TooManyRequestsAction -> DEFAULT_TITLE_AUTH_ERRORS to when {

                // The restore flow's rate-limit event uses the same fallback.
                event.error.isNotEmpty() -> event.error

                else -> AUTH_ERRORS_BAD_LIMIT
            }

            is RegisterNewAddressAction -> NOT_REGISTER_NEW_ADDRESS_TITLE_AUTH_ERRORS to AUTH_ERRORS_NOT_REGISTER_NEW_ADDRESS

            is ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.FailAction -> DEFAULT_TITLE_AUTH_ERRORS to AUTH_ERRORS_BAD_UNAUTHORIZED

            is ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.UnknownError -> DEFAULT_TITLE_AUTH_ERRORS to AUTH_ERRORS_OUTDATED_QR

            is ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.ErrorRiasAction -> DEFAULT_TITLE_AUTH_ERRORS to when {

                // The guest QR flow's RIAS error falls back to the generic message.
                event.text.isNotEmpty() -> event.text

                else -> AUTH_ERRORS_BAD_SOMETHING_WRONG
            }

            is ru.zenriria.domain.auth.restore_password.actions.FailAction -> DEFAULT_TITLE_AUTH_ERRORS to AUTH_ERRORS_BAD_PASSWORD_OR_PHONE

            is ErrorDataNotRelatedAction -> DEFAULT_TITLE_AUTH_ERRORS to AUTH_ERRORS_BAD_DATA_FOR_RESTORE_PASSWORD

            is ru.zenriria.domain.auth.restore_password.actions.ErrorRiasAction -> DEFAULT_TITLE_AUTH_ERRORS to when {

                // The restore flow's RIAS error falls back to the generic message.
                event.text.isNotEmpty() -> event.text

                else -> AUTH_ERRORS_BAD_SOMETHING_WRONG
            }

            is ru.zenriria.domain.registration.check_address.actions.FailAction -> DEFAULT_TITLE_AUTH_ERRORS to AUTH_ERRORS_CHECK_ADDRESS_FAIL

            is ru.zenriria.domain.registration.register_address.actions.FailAction -> DEFAULT_TITLE_AUTH_ERRORS to AUTH_ERRORS_REGISTER_ADDRESS_FAIL

            is ru.zenriria.domain.registration.check_address.actions.UnauthorizedAction,
            is ru.zenriria.domain.registration.register_address.actions.UnauthorizedAction -> DEFAULT_TITLE_AUTH_ERRORS to AUTH_ERRORS_BAD_UNAUTHORIZED

            is BillingErrorAction -> DEFAULT_TITLE_AUTH_ERRORS to when {

                // Billing errors fall back to AUTH_ERRORS_BILLING, which is neither the limit
                // message nor the generic one.
                event.error.isNotEmpty() -> event.error

                else -> AUTH_ERRORS_BILLING
            }

            is WrongAddressAction -> DEFAULT_TITLE_AUTH_ERRORS to AUTH_ERRORS_WRONG_ADDRESS

            is AddressAlreadyTakenAction -> DEFAULT_TITLE_AUTH_ERRORS to AUTH_ERRORS_ADDRESS_ALREADY_TAKEN

            is ru.zenriria.domain.registration.register_address.actions.BillingErrorAction -> DEFAULT_TITLE_AUTH_ERRORS to when {

                // The register-address billing error uses the same fallback as the check-address
                // one.
                event.error.isNotEmpty() -> event.error

                else -> AUTH_ERRORS_BILLING
            }

            is ru.zenriria.domain.registration.check_address.actions.TooManyRequestsAction -> DEFAULT_TITLE_AUTH_ERRORS to when {

                // The registration rate-limit events fall back to the limit message.
                event.error.isNotEmpty() -> event.error

                else -> AUTH_ERRORS_BAD_LIMIT
            }

            is ru.zenriria.domain.registration.register_address.actions.TooManyRequestsAction -> DEFAULT_TITLE_AUTH_ERRORS to when {

                event.error.isNotEmpty() -> event.error

                else -> AUTH_ERRORS_BAD_LIMIT
            }

            is ru.zenriria.domain.registration.check_address.actions.DataProcessingErrorAction,
            is ru.zenriria.domain.registration.register_address.actions.DataProcessingErrorAction -> DEFAULT_TITLE_AUTH_ERRORS to AUTH_ERRORS_DATA_PROCESSING

            else -> DEFAULT_TITLE_AUTH_ERRORS to AUTH_ERRORS_BAD_SOMETHING_WRONG
        }

    /**
     * Merges eight sources into one flag stream. Six of them emit true on actions that authScreen
     * maps to an SMS code screen: deeplink, login, guest QR and confirmation code entry, restore
     * code entry, and a passed address check. The restore SendSMSAction, which authScreen maps to
     * LOGIN, also emits true. The auth-token source emits false on InputSMSCodeStartAction.
     * Example: a login InsertSMSCodeAction followed by InputSMSCodeStartAction gives true, then
     * false.
     */
    private fun timerObservable(): Observable<Boolean> =
            Observable
                    .merge(listOf(
                            deeplinkAuthInteractor
                                    .deeplinkAuthActionsWithoutErrorsWithoutReplay()
                                    .filter {

                                        // Only the deeplink code entry action passes. This source
                                        // is the WithoutReplay variant, while
                                        // metricsAuthObservable uses
                                        // deeplinkAuthActionsWithoutErrors.
                                        when(it){

                                            is ru.zenriria.domain.auth.deeplink.actions.InsertSMSCodeAction -> true

                                            else -> false
                                        }
                                    }
                                    .map { true },

                            loginInteractor
                                    .loginActionsWithoutErrors()
                                    .filter {

                                        // InsertSMSCodeAction here is the imported login-flow
                                        // class.
                                        when(it){

                                            is InsertSMSCodeAction -> true

                                            else -> false
                                        }
                                    }
                                    .map { true },

                            guestQRAuthInteractor
                                    .guestQRAuthActionsWithoutErrors()
                                    .filter {

                                        // Only the guest InsertSMSCodeAction passes. The guest
                                        // NotHaveAddressInsertSMSCodeAction, which authScreen also
                                        // maps to the guest SMS screen, emits nothing here.
                                        when(it){

                                            is ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.InsertSMSCodeAction -> true

                                            else -> false
                                        }
                                    }
                                    .map { true },

                            confirmationInteractor
                                    .guestConfirmationActionsWithoutErrors()
                                    .filter {

                                        // Only the confirmation flow's code entry action passes.
                                        when(it){

                                            is ru.zenriria.domain.auth.confirmation.actions.InsertSMSCodeAction -> true

                                            else -> false
                                        }
                                    }
                                    .map { true },

                            restoreAccessConfirmInteractor
                                    .restoreAccessActionsWithoutErrors()
                                    .filter {

                                        // Only the restore flow's code entry action passes.
                                        when(it){

                                            is ru.zenriria.domain.auth.restore_password.actions.InsertSMSCodeAction -> true

                                            else -> false
                                        }
                                    }
                                    .map { true },

                            restoreAccessInteractor
                                .restoreAccessActionsWithoutErrors()
                                .filter {

                                    // SendSMSAction here is the imported restore_password class.
                                    when(it){

                                        is SendSMSAction -> true

                                        else -> false
                                    }
                                }
                                .map { true },

                            checkAddressInteractor
                                .actions()
                                .filter {

                                    // A passed address check emits true, matching the registration
                                    // SMS screen chosen in authScreen.
                                    when(it){

                                        is CheckAddressAction -> true

                                        else -> false
                                    }
                                }
                                .map {  true},

                            authTokenInteractor
                                .authTokenActionsWithoutErrors()
                                .filter {
                                    // This is the only source in the merge that emits false.
                                    when(it){
                                        is InputSMSCodeStartAction -> true
                                        else -> false
                                    }
                                }
                                .map { false }
                    ))

    /**
     * Merges eleven sources into lists of metric events. AuthST marks a step reached and
     * AuthFailure marks a failure, each named by a snake_case string. Sources that filter first
     * emit one-item lists. The login actions source and both auth-token sources map without
     * filtering, so every other action they emit arrives as an empty list. One name can come from
     * several sources: enter_success and recover_password_success each come from three.
     */
    private fun metricsAuthObservable(): Observable<List<MetricsAuth>> =
            Observable
                    .merge(listOf(

                            deeplinkAuthInteractor
                                .deeplinkAuthActionsWithoutErrors()
                                .filter { it is ru.zenriria.domain.auth.deeplink.actions.ChooseAddressAction }
                                .map { listOf(AuthST("choose_address")) },

                            deeplinkAuthInteractor
                                .onlyDeeplinkAuthErrors()
                                .filter {it is ru.zenriria.domain.auth.deeplink.actions.FailAction }
                                .map { listOf(AuthFailure("scan_qr_code_from_invitation_fail")) },

                            loginInteractor
                                .loginActionsWithoutErrors()
                                .map {

                                    // Three login actions log a screen being opened. Every other
                                    // login action becomes an empty list.
                                    when(it){

                                        is LoginByInvitationAction -> listOf(AuthST("enter_by_invitation_screen"))

                                        is QRCodeForInviteAction -> listOf(AuthST("scan_qr_code_from_invitation_screen"))

                                        is RestorePasswordAction -> listOf(AuthST("recover_password_screen"))

                                        else -> emptyList()
                                    }
                                },

                            loginInteractor
                                    .onlyLoginErrors()
                                    .filter { it is SendSMSAction || it is FailAction }
                                    .map {

                                        // A SendSMSAction on the login error stream counts as a
                                        // recovery success, not as a failure.
                                        when(it){

                                            is SendSMSAction -> listOf(AuthST("recover_password_success"))

                                            is FailAction -> listOf(AuthFailure("recover_password_fail"))

                                            else -> emptyList()
                                        }
                                    },

                            guestQRAuthInteractor
                                    .guestQRAuthActionsWithoutErrors()
                                    .filter {

                                        // A stale guest invite is logged under the same failure
                                        // name as a failed deeplink QR scan.
                                        when(it){

                                            is ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.ChooseAddressAction -> true

                                            is ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.NotRelevantInviteAction -> true

                                            else -> false
                                        }
                                    }
                                    .map {

                                        when(it){

                                            is ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.ChooseAddressAction -> listOf(AuthST("choose_address"))

                                            is ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.NotRelevantInviteAction -> listOf(AuthFailure("scan_qr_code_from_invitation_fail"))

                                            else -> emptyList()
                                        }
                                    },

                            confirmationInteractor
                                    .guestConfirmationActionsWithoutErrors()
                                    .filter {

                                        // Only password entry and a finished login pass from the
                                        // confirmation flow.
                                        when(it){

                                            is ru.zenriria.domain.auth.confirmation.actions.InsertPasswordAction -> true

                                            is ru.zenriria.domain.auth.confirmation.actions.EnterAction -> true

                                            else -> false
                                        }
                                    }
                                    .map {

                                        // Password entry logs confirm_success, and a finished
                                        // login logs enter_success.
                                        when(it){

                                            is ru.zenriria.domain.auth.confirmation.actions.InsertPasswordAction -> listOf(AuthST("confirm_success"))

                                            is ru.zenriria.domain.auth.confirmation.actions.EnterAction -> listOf(AuthST("enter_success"))

                                            is ru.zenriria.domain.auth.confirmation.actions.InsertSMSCodeAction -> emptyList()

                                            else -> emptyList()
                                        }
                                    },

                            restoreAccessConfirmInteractor
                                    .restoreAccessActionsWithoutErrors()
                                    .filter {

                                        // Only password entry and a finished login pass from the
                                        // restore confirmation flow.
                                        when(it){

                                            is ru.zenriria.domain.auth.restore_password.actions.InsertPasswordAction -> true

                                            is ru.zenriria.domain.auth.restore_password.actions.EnterAction -> true

                                            else -> false
                                        }
                                    }
                                    .map {

                                        // In the restore flow, password entry logs
                                        // recover_password_success rather than confirm_success.
                                        when(it){

                                            is ru.zenriria.domain.auth.restore_password.actions.InsertPasswordAction -> listOf(AuthST("recover_password_success"))

                                            is ru.zenriria.domain.auth.restore_password.actions.EnterAction -> listOf(AuthST("enter_success"))

                                            else -> emptyList()
                                        }
                                    },

                            restoreAccessInteractor
                                    .restoreAccessActionsWithoutErrors()
                                    .filter {

                                        // Shares recover_password_success with the restore
                                        // confirmation and login error sources.
                                        when(it){

                                            is SendSMSAction -> true

                                            else -> false
                                        }
                                    }
                                    .map { listOf(AuthST("recover_password_success")) },

                            checkAddressInteractor
                                    .actions()
                                    .filter {

                                        // Only a passed address check gets through.
                                        when(it){

                                            is CheckAddressAction -> true

                                            else -> false
                                        }
                                    }
                                    .map {

                                        // A passed check logs ok_address_check.
                                        when(it){

                                            is CheckAddressAction -> listOf(AuthST("ok_address_check"))

                                            else -> emptyList()
                                        }
                                    },

                            authTokenInteractor
                                    .authTokenActionsWithoutErrors()
                                    .map {

                                        // Every auth-token action is mapped. Actions not listed
                                        // yield an empty list rather than being dropped.
                                        when (it) {

                                            is AuthTokenGoneAction -> listOf(AuthFailure("auth_token_gone"))

                                            is EnterAction -> listOf(AuthST("enter_success"))

                                            is FailSendSmsAction -> listOf(AuthFailure("first_send_sms_fail"))

                                            is InputSMSCodeStartAction -> listOf(AuthST("first_send_sms_success"))

                                            else -> emptyList()
                                        }
                                    },

                            authTokenInteractor
                                    .onlyAuthTokenErrors()
                                    .map {

                                        // Each failure carries a cause: the event's own text when
                                        // it is non-empty, otherwise a fixed English fallback.
                                        // Example: an ErrorSMSCodeAction with an empty cause gives
                                        // AuthFailure("enter_sms_fail", "SMS code not found").
                                        // TooManyRequestsAction reads error instead of cause.
                                        when (it) {

                                            is ErrorSMSCodeAction -> listOf(AuthFailure("enter_sms_fail", it.cause.takeIf(String::isNotEmpty) ?: "SMS code not found"))

                                            is FailSMSValidationAction -> listOf(AuthFailure("confirm_sms_fail", it.cause.takeIf(String::isNotEmpty) ?: "Server doesn't accept SMS code format"))

                                            is FeatureNotAvailableAction -> listOf(AuthFailure("feature_not_available", it.cause.takeIf(String::isNotEmpty) ?: "Feature is not available"))

                                            is TooManyRequestsAction -> listOf(AuthFailure("too_many_requests", it.error.takeIf(String::isNotEmpty) ?: "Too many requests"))

                                            else -> emptyList()
                                        }
                                    }
                    ))

    /**
     * removeSurrounding strips the quotes only when the message both starts and ends with one. A
     * message wrapped in a pair of double quotes loses both. A message with only a leading quote
     * is returned unchanged. The title is never touched.
     */
    private fun removeQuotes(pair: Pair<String, String>): Pair<String, String> = pair.first to pair.second.removeSurrounding(QUOTE, QUOTE)

    /**
     * Fixed user-facing texts for getError. Titles and messages are paired there.
     */
    companion object {

        // removeQuotes uses this as both the prefix and the suffix.
        private const val QUOTE = "\""

        // Shared by ErrorEnterAction and ErrorLoginAction.
        private const val AUTH_ERRORS_BAD_PASSWORD_OR_LOGIN = "Неверно введен логин или пароль"

        private const val AUTH_ERRORS_BAD_PASSWORD_OR_PHONE = "Неверно введен логин или номер телефона"

        // Used for failed and unauthorized events across the login, confirmation, deeplink, guest
        // QR and registration flows.
        private const val AUTH_ERRORS_BAD_UNAUTHORIZED = "Ошибка авторизации"

        // Fallback for every rate-limit event, and for ErrorLimitAction, when the event's own text
        // is empty.
        private const val AUTH_ERRORS_BAD_LIMIT = "Превышен лимит запросов"

        // Fallback for RIAS errors with empty text and for ErrorContractAction and ErrorUnknown.
        // getError's else branch also uses it for any unlisted error type.
        private const val AUTH_ERRORS_BAD_SOMETHING_WRONG = "Что-то пошло не так"

        private const val AUTH_ERRORS_BAD_PHONE = "Ошибка при вводе телефона"

        private const val AUTH_ERRORS_INVALID_INVITATION = "Приглашение недействительно"

        // Shown for the guest QR UnknownError.
        private const val AUTH_ERRORS_OUTDATED_QR = "Данные устарели, повторите запрос"

        private const val AUTH_ERRORS_NOT_REGISTER_NEW_ADDRESS = "Для входа воспользуйтесь вашим номером договора"

        private const val AUTH_ERRORS_NOT_RELEVANT_INVITE = "Время приглашения истекло"

        private const val AUTH_ERRORS_BAD_QR = "Неверный qr-код"

        private const val AUTH_ERRORS_BAD_DATA_FOR_RESTORE_PASSWORD = "Номер договора и телефон не связаны"

        private const val AUTH_ERRORS_REGISTER_ADDRESS_FAIL = "Идентификаторы региона и/или улицы неизвестны или некорректный логин"

        // This is an alias, so changing AUTH_ERRORS_REGISTER_ADDRESS_FAIL changes the
        // check-address message too.
        private const val AUTH_ERRORS_CHECK_ADDRESS_FAIL = AUTH_ERRORS_REGISTER_ADDRESS_FAIL

        private const val AUTH_ERRORS_BILLING = "Ошибка биллинга RIAS"

        private const val AUTH_ERRORS_WRONG_ADDRESS = "Нет такого адреса"

        private const val AUTH_ERRORS_ADDRESS_ALREADY_TAKEN = "По адресу обслуживается другой абонент"

        private const val AUTH_ERRORS_DATA_PROCESSING = "Ошибка обработки данных"

        // The title for every error except SendSMSAction and RegisterNewAddressAction.
        private const val DEFAULT_TITLE_AUTH_ERRORS = "Ошибка"

        // Paired with DEFAULT_TEXT_AUTH_RECOVER_PASSWORD, and only for SendSMSAction.
        private const val DEFAULT_TITLE_AUTH_RECOVER_PASSWORD = "Пароль отправлен"

        private const val DEFAULT_TEXT_AUTH_RECOVER_PASSWORD = "Пароль отправлен вам в SMS-сообщении"

        // Used only for RegisterNewAddressAction.
        private const val NOT_REGISTER_NEW_ADDRESS_TITLE_AUTH_ERRORS = "Номер телефона не зарегистрирован"
    }
}
