/*
 * Holds the status range treated as service unavailability, plus two tests that classify a
 * ResponseException by its API code or HTTP status.
 */
package com.zenlera.smarthome.core.network.exception;

import unnamed.KotlinUtils;
import unnamed.NumberRange;

public abstract class ResponseExceptionKt {
    public static final NumberRange unavailableStatusRange = new NumberRange(502, 504, 1);

    /**
     * For Api only the code counts, and it must be "17003"; its status is ignored. For Server only
     * status 402 counts, and any other subtype gives false.
     */
    public static final boolean isInsufficientFunds(ResponseException exception) {
        if (!(exception instanceof ResponseException.Api)) {
            return (exception instanceof ResponseException.Server) &&
                    ((ResponseException.Server) exception).status == 402;
        }
        String str = ((ResponseException.Api) exception).code;
        return KotlinUtils.areEqual(str, "17003");
    }

    public static final boolean isRefreshTokenMissing(ResponseException exception) {
        boolean result = false;

        ResponseException.Api api = exception instanceof ResponseException.Api
                ? (ResponseException.Api) exception
                : null;

        // Both must match, so code "1000" with status 401 gives false.
        if (api != null && api.status == 400) {
            if (KotlinUtils.areEqual(api.code, "1000")) {
                result = true;
            }
        }
        return result;
    }
}
