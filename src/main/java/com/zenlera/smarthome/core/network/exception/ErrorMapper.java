/*
 * Maps any Throwable to one UI state by checking cases in a fixed order, so the first match wins.
 * A Server exception with status 502 to 504 is checked first, then the missing refresh token, then
 * payment, connection and API errors. Anything else gets UnknownErrorState. A null title, detail
 * or payment message becomes an empty string.
 */
package com.zenlera.smarthome.core.network.exception;

import com.zenlera.smarthome.core.network.payment.PaymentInfoException;

import unnamed.ApiErrorState;
import unnamed.AuthRequiredState;
import unnamed.KotlinUtils;
import unnamed.NoConnectionState;
import unnamed.NumberRange;
import unnamed.PaymentErrorState;
import unnamed.ServiceUnavailableState;
import unnamed.UiState;
import unnamed.UnknownErrorState;

public final class ErrorMapper {
    public static UiState map(Throwable throwable) {
        KotlinUtils.checkNotNullParameter(throwable, "throwable");
        ResponseException re = throwable instanceof ResponseException ? (ResponseException) throwable : null;
        if (re != null) {
            NumberRange range = ResponseExceptionKt.unavailableStatusRange;
            ResponseException.Server s = re instanceof ResponseException.Server ? (ResponseException.Server) re : null;
            Integer valueOf = s != null ? Integer.valueOf(s.status) : null;
            // Only Server carries a status to check. Example: Server(503) yields
            // ServiceUnavailableState, while Server(500) falls through to UnknownErrorState.
            if (valueOf != null) {
                int i = valueOf.intValue();
                NumberRange unavailableStatusRange2 = ResponseExceptionKt.unavailableStatusRange;
                if (unavailableStatusRange2.contains(i)) return ServiceUnavailableState.INSTANCE;
            }
        }
        ResponseException re2 = throwable instanceof ResponseException ? (ResponseException) throwable : null;
        // Checked before the Api case, because otherwise the refresh-token Api exception would
        // become a plain ApiErrorState.
        if (re2 != null && ResponseExceptionKt.isRefreshTokenMissing(re2)) return AuthRequiredState.INSTANCE;
        if (throwable instanceof PaymentInfoException) {
            PaymentInfoException paymentInfoException = (PaymentInfoException) throwable;
            String message = paymentInfoException.cause.getMessage();
            // A cause without a message gives empty text, but the payment info is still passed on.
            if (message == null) {
                message = "";
            }
            return new PaymentErrorState(message, paymentInfoException.info);
        }
        if (throwable instanceof ResponseException.Connection) return NoConnectionState.INSTANCE;
        if (throwable instanceof ResponseException.Api) {
            ResponseException.Api api = (ResponseException.Api) throwable;
            String title = api.title;
            String title2 = title == null ? "" : title;
            String detail = api.detail == null ? "" : api.detail;
            String code = api.code;
            return new ApiErrorState(title2, detail, code);
        }
        return UnknownErrorState.INSTANCE;
    }
}
