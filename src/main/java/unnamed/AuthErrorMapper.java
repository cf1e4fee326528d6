/*
 * Turns auth-flow inputs into results in one of two modes, chosen by the variant passed to the
 * constructor. Variant 0 maps user actions and flow events to navigation effects. Any other
 * variant maps error objects to AuthErrorData, which holds a title, a text and a follow-up action.
 * The texts come from the StringProvider held by the AuthResultMapper. The same instance also
 * works as a predicate that filters out error types not meant to be shown, and that check ignores
 * the variant.
 */
package unnamed;

import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.auth.auth.domain.login.sms.insertcode.actions.OtherError;
import com.zenlera.smarthome.feature.auth.auth.domain.registration.check_address.actions.CheckAddressAction;

import java.util.ArrayList;
import java.util.List;

public final class AuthErrorMapper implements ValueFunction, ValuePredicate {
    /**
     * Selects the branch in apply: 0 maps actions to effects, and every other value maps errors to
     * messages.
     */
    public final int variant;
    /**
     * Supplies the string provider for error texts; in the effect branch and in test it is only
     * checked for null.
     */
    public final AuthResultMapper mapper;

    public AuthErrorMapper(AuthResultMapper resultMapper, int i) {
        this.variant = i;
        this.mapper = resultMapper;
    }

    @Override
    public Object apply(Object obj) {
        AuthEffect effect;
        int i = this.variant;
        AuthResultMapper authResultMapper = this.mapper;
        switch (i) {
            // A null input throws before any type check. Each input is tested against a chain of
            // types and the first match decides the effect, so types that share a result fall into
            // one branch.
            case 0:
                CoreUtils.checkNotNull(obj, "it");
                authResultMapper.getClass();
                // A plain password request opens password input without a login, while the
                // login-bearing request further down passes true and its login.
                if (obj instanceof PasswordRequested) {
                    effect = new InsertPasswordAction(false, null);
                } else if (obj instanceof AddressesReceived) {
                    effect = new ShowAddresses(((AddressesReceived) obj).getAddresses());
                } else if (!(obj instanceof RegistrationRequested) && !(obj instanceof RegistrationRestarted)) {
                    if (obj instanceof CodeRequested) {
                        effect = OpenCodeInput.INSTANCE;
                    } else if (!(obj instanceof BackRequested) && !(obj instanceof CloseRequested)) {
                        if (obj instanceof CheckAddressAction) {
                            effect = OpenCheckAddress.INSTANCE;
                        } else if (obj instanceof LoginMethodSelected) {
                            effect = new OpenLogin(((LoginMethodSelected) obj).method);
                        } else if (obj instanceof PhoneLoginRequested) {
                            effect = new OpenLogin(LoginMethod.ENTER_BY_PHONE);
                        } else if (obj instanceof SupportRequested) {
                            effect = OpenSupport.INSTANCE;
                        } else if (obj instanceof PolicyRequested) {
                            effect = OpenPolicy.INSTANCE;
                        } else {
                            // PasswordRecoveryRequired skips the checks below and yields NoEffect,
                            // as does any input that matches no listed type.
                            boolean z = obj instanceof PasswordRecoveryRequired;
                            NoEffect noEffect = NoEffect.INSTANCE;
                            if (!z) {
                                if (obj instanceof NewAddressNotRegistered || obj instanceof NewAddressDeclined) {
                                    return OpenAddressNotRegistered.INSTANCE;
                                }
                                if (obj instanceof AccountsReceived) {
                                    // The accounts are cast to ArrayList, so a different List
                                    // implementation throws ClassCastException here.
                                    return new ShowAccounts((ArrayList) ((AccountsReceived) obj).accounts);
                                }
                                if (obj instanceof PasswordWithLoginRequested) {
                                    return new InsertPasswordAction(true, ((PasswordWithLoginRequested) obj).login);
                                }
                            }
                            effect = noEffect;
                        }
                    } else {
                        effect = NavigateBack.INSTANCE;
                    }
                } else {
                    effect = OpenRegistration.INSTANCE;
                }
                return effect;
            default:
                // Error branch: the default title is loaded once and reused by most results; only
                // password recovery, the new-address error and tied accounts use their own titles.
                CoreUtils.checkNotNull(obj, "it");
                StringProvider strings = authResultMapper.strings;
                String title = strings.getString(R.string.default_title_auth_errors);
                boolean z2 = obj instanceof PlannedWorkError;
                DefaultErrorAction defaultAction = DefaultErrorAction.INSTANCE;
                // Seven planned or scheduled work error types all give the same planned-work text
                // with the default action.
                if (z2) {
                    return new AuthErrorData(title, strings.getString(R.string.auth_errors_planned_work), defaultAction);
                }
                if (obj instanceof ScheduledWorkError) {
                    return new AuthErrorData(title, strings.getString(R.string.auth_errors_planned_work), defaultAction);
                }
                if (obj instanceof MaintenanceError) {
                    return new AuthErrorData(title, strings.getString(R.string.auth_errors_planned_work), defaultAction);
                }
                if (obj instanceof TechnicalWorkError) {
                    return new AuthErrorData(title, strings.getString(R.string.auth_errors_planned_work), defaultAction);
                }
                if (obj instanceof ServiceDowntimeError) {
                    return new AuthErrorData(title, strings.getString(R.string.auth_errors_planned_work), defaultAction);
                }
                if (obj instanceof ServerUpdateError) {
                    return new AuthErrorData(title, strings.getString(R.string.auth_errors_planned_work), defaultAction);
                }
                if (obj instanceof OutageError) {
                    return new AuthErrorData(title, strings.getString(R.string.auth_errors_planned_work), defaultAction);
                }
                // Errors tied to an account are handled after this check. Every other error goes
                // through one ordered conditional where the first matching type wins, so a new
                // type must come before any check that would also match it.
                // PasswordRecoveryRequired gets its own title and text. Unauthorized,
                // SessionExpired, TokenExpired and TokenInvalid errors share the unauthorized
                // text, and DataProcessing and DataParsing errors share the data-processing text.
                if (!(obj instanceof AccountTiedToAddressError)) {
                    // Fallbacks differ by type. Unauthorized, SomethingWrong and
                    // BadPasswordOrLogin replace a null message. The limit, RequestFailed,
                    // Unexpected and Billing errors replace an empty message, and their message
                    // must be non-null because length() is called on it. ServerMessage, Message
                    // and ErrorWithMessage pass their message through unchanged. NotRelevantInvite
                    // is the only one with the invite action. OtherError and any unmatched error
                    // get the something-wrong text.
                    return obj instanceof PasswordRecoveryRequired ? new AuthErrorData(strings.getString(R.string.default_title_auth_recover_password), strings.getString(R.string.default_text_auth_recover_password), defaultAction) : ((obj instanceof UnauthorizedError) || (obj instanceof SessionExpiredError)) ? new AuthErrorData(title, strings.getString(R.string.auth_errors_bad_unauthorized), defaultAction) : obj instanceof UnauthorizedMessageError ? new AuthErrorData(title, ((UnauthorizedMessageError) obj).message == null ? strings.getString(R.string.auth_errors_bad_unauthorized) : ((UnauthorizedMessageError) obj).message, defaultAction) : obj instanceof LimitError ? new AuthErrorData(title, ((LimitError) obj).message.length() <= 0 ? strings.getString(R.string.auth_errors_bad_limit) : ((LimitError) obj).message, defaultAction) : obj instanceof SmsLimitError ? new AuthErrorData(title, ((SmsLimitError) obj).message.length() <= 0 ? strings.getString(R.string.auth_errors_bad_limit) : ((SmsLimitError) obj).message, defaultAction) : obj instanceof CallLimitError ? new AuthErrorData(title, ((CallLimitError) obj).message.length() <= 0 ? strings.getString(R.string.auth_errors_bad_limit) : ((CallLimitError) obj).message, defaultAction) : obj instanceof SomethingWrongError ? new AuthErrorData(title, ((SomethingWrongError) obj).message == null ? strings.getString(R.string.auth_errors_bad_something_wrong) : ((SomethingWrongError) obj).message, defaultAction) : obj instanceof GenericError ? new AuthErrorData(title, strings.getString(R.string.auth_errors_bad_something_wrong), defaultAction) : obj instanceof BadPasswordOrLoginError ? new AuthErrorData(strings.getString(R.string.default_title_auth_errors), ((BadPasswordOrLoginError) obj).message == null ? strings.getString(R.string.auth_errors_bad_password_or_login) : ((BadPasswordOrLoginError) obj).message, defaultAction) : obj instanceof ServerMessageError ? new AuthErrorData(title, ((ServerMessageError) obj).message, defaultAction) : obj instanceof RequestFailedError ? new AuthErrorData(title, ((RequestFailedError) obj).message.length() <= 0 ? strings.getString(R.string.auth_errors_bad_something_wrong) : ((RequestFailedError) obj).message, defaultAction) : obj instanceof NotRelevantInviteError ? new AuthErrorData(title, strings.getString(R.string.auth_errors_not_relevant_invite), InviteErrorAction.INSTANCE) : obj instanceof CodeLimitError ? new AuthErrorData(title, ((CodeLimitError) obj).message.length() <= 0 ? strings.getString(R.string.auth_errors_bad_limit) : ((CodeLimitError) obj).message, defaultAction) : obj instanceof NewAddressNotRegistered ? new AuthErrorData(strings.getString(R.string.not_register_new_address_title_auth_errors), strings.getString(R.string.auth_errors_not_register_new_address), defaultAction) : obj instanceof MessageError ? new AuthErrorData(title, ((MessageError) obj).message, defaultAction) : obj instanceof OutdatedQrError ? new AuthErrorData(title, strings.getString(R.string.auth_errors_outdated_qr), defaultAction) : obj instanceof UnexpectedError ? new AuthErrorData(title, ((UnexpectedError) obj).message.length() <= 0 ? strings.getString(R.string.auth_errors_bad_something_wrong) : ((UnexpectedError) obj).message, defaultAction) : obj instanceof BadPasswordOrPhoneError ? new AuthErrorData(title, strings.getString(R.string.auth_errors_bad_password_or_phone), defaultAction) : obj instanceof CheckAddressFailedError ? new AuthErrorData(title, strings.getString(R.string.auth_errors_check_address_fail), defaultAction) : obj instanceof RegisterAddressFailedError ? new AuthErrorData(title, strings.getString(R.string.auth_errors_register_address_fail), defaultAction) : ((obj instanceof TokenExpiredError) || (obj instanceof TokenInvalidError)) ? new AuthErrorData(title, strings.getString(R.string.auth_errors_bad_unauthorized), defaultAction) : obj instanceof BillingError ? new AuthErrorData(title, ((BillingError) obj).message.length() <= 0 ? strings.getString(R.string.auth_errors_billing) : ((BillingError) obj).message, defaultAction) : obj instanceof WrongAddressError ? new AuthErrorData(title, strings.getString(R.string.auth_errors_wrong_address), defaultAction) : obj instanceof AddressAlreadyTakenError ? new AuthErrorData(title, strings.getString(R.string.auth_errors_address_already_taken), defaultAction) : obj instanceof PasswordLimitError ? new AuthErrorData(title, ((PasswordLimitError) obj).message.length() <= 0 ? strings.getString(R.string.auth_errors_bad_limit) : ((PasswordLimitError) obj).message, defaultAction) : obj instanceof QrLimitError ? new AuthErrorData(title, ((QrLimitError) obj).message.length() <= 0 ? strings.getString(R.string.auth_errors_bad_limit) : ((QrLimitError) obj).message, defaultAction) : ((obj instanceof DataProcessingError) || (obj instanceof DataParsingError)) ? new AuthErrorData(title, strings.getString(R.string.auth_errors_data_processing), defaultAction) : obj instanceof OtherError ? new AuthErrorData(title, strings.getString(R.string.auth_errors_bad_something_wrong), defaultAction) : obj instanceof ErrorWithMessage ? new AuthErrorData(title, ((ErrorWithMessage) obj).message, defaultAction) : new AuthErrorData(title, strings.getString(R.string.auth_errors_bad_something_wrong), defaultAction);
                }
                // Tied-account errors carry the accounts the user can choose between.
                AccountTiedToAddressError accountError = (AccountTiedToAddressError) obj;
                List list = accountError.accounts;
                // Only more than one account picks the select-address description. Two accounts
                // give the plural text, while one account, or an empty list, gets the one-account
                // text.
                String description = list.size() > 1 ? strings.getString(R.string.account_tied_to_select_address_error_description) : strings.getString(R.string.account_tied_to_select_address_error_description_one_account);
                // The action carries the list cast to ArrayList so an account can be picked, and
                // another List type would throw ClassCastException.
                return new AuthErrorData(strings.getString(R.string.account_tied_to_select_address_error_title), description, new SelectAccountAction((ArrayList) list));
        }
    }

    /**
     * Passes every non-null object except six types: ignored, cancelled, silent request, silent
     * billing, handled and dismissed errors. Types this mapper does not otherwise handle also
     * pass.
     */
    @Override
    public boolean test(Object it) {
        CoreUtils.checkNotNull(it, "it");
        mapper.getClass();
        return !(it instanceof IgnoredAuthError) && !(it instanceof CancelledRequestError) && !(it instanceof SilentRequestError) && !(it instanceof SilentBillingError)
                && !(it instanceof HandledRequestError) && !(it instanceof DismissedError);
    }
}
