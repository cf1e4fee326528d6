/*
 * Maps values in an SMS-code auth flow, and each instance runs one of six operations picked by
 * branch. Branches 0 and 4 test whether a result state is a success. Branch 1 turns a raw response
 * and entry type into a result state. Branches 2 and 3 hand the same pair to the auth processor.
 * The default branch stores credentials and sets the analytics user id on success. Every branch
 * reads its collaborators from the one streams object given to the constructor.
 */
package unnamed;

import com.zenlera.smarthome.core.network.auth.data.entity.AuthCredentialsRaw;
import com.zenlera.smarthome.feature.auth.auth.data.network.entity.AuthResponseRaw;

public final class AuthActionMapper implements UnaryFunction {
    public final SmsCodeStreams viewModel;
    /**
     * Selects the operation invoke runs; any value other than 0 to 4 goes to the default branch,
     * which persists credentials.
     */
    public final int branch;

    public AuthActionMapper(final SmsCodeStreams streams, final int branch) {
        this.branch = branch;
        this.viewModel = streams;
    }

    @Override
    public final Object invoke(final Object value) {
        ResultState result;
        ResultState action;
        Object obj = null;

        switch (branch) {
            case 0:
                action = (ResultState) value;
                KtHelpers.checkNotNullParameter(action, "it");
                result = action;
                // Dereferences the streams object so that a null one throws here; the returned
                // class is not used.
                this.viewModel.getClass();
                return Boolean.valueOf(result instanceof SuccessResult);

            case 1:
                Pair2 p = (Pair2) value;
                KtHelpers.checkNotNullParameter(p, "it");
                AuthResponseHandler handler = this.viewModel.tracker;
                obj = p.first;
                KtHelpers.checkNotNullExpressionValue(obj, "<get-first>(...)");
                AuthResponseRaw raw = (AuthResponseRaw) obj;
                EnterType enterType = (EnterType) p.second;
                handler.getClass();
                KtHelpers.checkNotNullParameter(enterType, "enterType");

                ResultState state;
                int code = raw.code;
                Object body = raw.body;
                // Only status 200 can produce SuccessResult, and only when the body is a String
                // that the adapter parses to non-null credentials; a 200 with any other body gives
                // UnknownResult.
                if (code == 200) {
                    AuthCredentialsRaw creds = null;
                    if (body instanceof String) {
                        JsonCodec adapter = handler.authCredentialsAdapter;
                        KtHelpers.checkNotNullExpressionValue(adapter, "authCredentialsAdapter");
                        creds = (AuthCredentialsRaw) JsonCodecs.fromJson(
                                adapter,
                                (String) body
                        );
                    }
                    state = creds != null
                            ? new SuccessResult(creds, enterType)
                            : new UnknownResult();
                } else {
                    handler.statusCodes.getClass();
                    // Codes that isServerError accepts become NoConnectionResult before the error
                    // parser is called, so their body is never parsed.
                    if (HttpStatus.isServerError(code)) {
                        state = new NoConnectionResult();
                    } else {
                        ApiError error = handler.errorParser.parse(code, body);
                        // Error code "3002" wins over the HTTP status: a 401 whose parsed code is
                        // "3002" yields ErrorWrongSmsCodeAction, not UnauthorizedResult.
                        boolean specific = KtHelpers.areEqual(error.code, "3002");
                        String msg = error.message;
                        // Other statuses map one to one, and 400 drops the message; a status not
                        // listed here, such as 404, falls back to UnknownResult.
                        state = specific
                                ? new ErrorWrongSmsCodeAction(msg)
                                : code == 400
                                ? new BadRequestResult()
                                : code == 401
                                ? new UnauthorizedResult(msg)
                                : code == 403
                                ? new ForbiddenResult(msg)
                                : code == 406
                                ? new NotAcceptableResult(msg)
                                : code == 409
                                ? new ContractError(msg)
                                : code == 429
                                ? new TooManyRequestsResult(msg)
                                : new UnknownResult();
                    }
                }
                return state;

            // Branches 2 and 3 do the same thing: they pass the response and entry type to the
            // auth processor and return its result unchanged.
            case 2:
                Pair2 q = (Pair2) value;
                KtHelpers.checkNotNullParameter(q, "it");
                AuthResponseProcessor processor = this.viewModel.authProcessor;
                obj = q.first;
                KtHelpers.checkNotNullExpressionValue(obj, "<get-first>(...)");
                return processor.process((AuthResponseRaw) obj, (EnterType) q.second);

            case 3:
                Pair2 r = (Pair2) value;
                KtHelpers.checkNotNullParameter(r, "it");
                AuthResponseProcessor proc2 = this.viewModel.authProcessor;
                obj = r.first;
                KtHelpers.checkNotNullExpressionValue(obj, "<get-first>(...)");
                return proc2.process((AuthResponseRaw) obj, (EnterType) r.second);

            case 4:
                action = (ResultState) value;
                KtHelpers.checkNotNullParameter(action, "it");
                result = action;
                this.viewModel.getClass();
                // Negation of branch 0, so this returns true for every state that is not
                // SuccessResult.
                return Boolean.valueOf(!(result instanceof SuccessResult));

            // On success, credentials are saved first and then the user id is sent to analytics;
            // any other state is ignored, and Unit is always returned.
            default:
                result = (ResultState) value;
                if (result instanceof SuccessResult) {
                    SmsCodeStreams streams = this.viewModel;
                    AuthCredentialsStore store = streams.service;
                    SuccessResult success = (SuccessResult) result;
                    store.save(CredentialsMappers.toCredentials(success.credentials));
                    Long id = success.credentials.id;
                    streams.analytics.setUserId(id);
                }
                return UnitValue.INSTANCE;
        }
    }
}
