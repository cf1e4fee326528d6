/*
 * Turns the raw result of an HTTP call into either a rebuilt response or a typed
 * ResponseException. intercept first runs the request down the chain and maps each transport
 * failure to a Connection exception, sending two kinds of them to the listener. It then reads the
 * whole body as text. For a status outside successRange it tries that text as an
 * ApiResponseErrorRaw and throws Api, or else Server. A response inside the range is returned with
 * a new body made from the same text and content type.
 */
package com.zenlera.smarthome.core.network.exception;

import com.zenlera.smarthome.core.network.response.ApiResponseErrorRaw;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonEncodingException;

import java.io.EOFException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import unnamed.BufferedResponseBody;
import unnamed.CancellationHelper;
import unnamed.ErrorLogger;
import unnamed.HttpMediaType;
import unnamed.HttpRequest;
import unnamed.HttpResponse;
import unnamed.HttpResponseBody;
import unnamed.HttpResponseBodyFactory;
import unnamed.HttpResponseBuilder;
import unnamed.InterceptorChain;
import unnamed.JsonSerializer;
import unnamed.KotlinUtils;
import unnamed.NumberProgression;
import unnamed.NumberRange;
import unnamed.StringSearch;
import unnamed.TypeJsonAdapter;

public final class ApiErrorInterceptor {
    public final ConnectionErrorListener errorListener;
    public final TypeJsonAdapter errorAdapter;
    /**
     * Bounds are inclusive, so 200 and 399 both pass; a 304 counts as success while 199 or 400
     * does not.
     */
    public static final NumberRange successRange = new NumberRange(200, 399, 1);

    public ApiErrorInterceptor(JsonSerializer moshi, ConnectionErrorListener errorListener) {
        super();
        this.errorListener = errorListener;
        this.errorAdapter = moshi.adapter(ApiResponseErrorRaw.class);
    }

    public final HttpResponse intercept(InterceptorChain chain, HttpRequest request) throws IOException {
        KotlinUtils.checkNotNullParameter(request, "request");
        HttpResponse response;
        // The three specific catches must stay above the IOException one because each is a
        // subclass of it; only unknown_host and the CONNECT: 503 case reach the listener.
        try {
            response = chain.proceed(request);
        } catch (UnknownHostException e) {
            ResponseException.Connection connection = new ResponseException.Connection("unknown_host", e.getMessage());
            ((ConnectionErrorReporter) this.errorListener).reportConnection(connection);
            throw connection;
        } catch (ConnectException e) {
            throw new ResponseException.Connection("connect_exception", e.getMessage());
        } catch (SocketTimeoutException e) {
            throw new ResponseException.Connection("timeout", e.getMessage());
        } catch (IOException e) {
            String message = e.getMessage();
            // A null message goes straight to the generic "other" case; a match gets a detail
            // built from the message and the request host, so the report names the domain.
            if (message != null && StringSearch.contains(message, "CONNECT: 503", false)) {
                ResponseException.Connection connection2 = new ResponseException.Connection("server_unavailability", CancellationHelper.concat(e.getMessage(), ": domain=", request.url.host));
                ((ConnectionErrorReporter) this.errorListener).reportConnection(connection2);
                throw connection2;
            }
            throw new ResponseException.Connection("other", e.getMessage());
        }
        HttpResponseBody responseBody = response.body;
        // A null body leaves str null, which skips JSON parsing and leaves the returned response
        // without a body.
        String str = responseBody != null ? responseBody.string() : null;
        NumberProgression range = ApiErrorInterceptor.successRange;
        int rangeStart = range.first;
        int rangeEnd = range.last;
        int code = response.code;
        // Example: code 404 enters this branch, while 204 skips ahead to rebuilding the response.
        if (rangeStart > code || code > rangeEnd) {
            if (str != null) {
                try {
                    // A 401 with any body becomes Api with code "1000" and status 400, the pair
                    // isRefreshTokenMissing checks, so ErrorMapper turns it into
                    // AuthRequiredState; a 401 with no body becomes Server(401) instead.
                    if (code == 401) {
                        throw new ResponseException.Api("1000", 400, "Ошибка", "Не найден refresh токен");
                    }
                    // A null parse result or code "-1" throws nothing here; for example, a 500
                    // whose body has code "-1" ends as Server(500).
                    ApiResponseErrorRaw apiResponseErrorRaw = (ApiResponseErrorRaw) this.errorAdapter.fromJson(str);
                    // "-1" marks an error body that carries no API error
                    if (apiResponseErrorRaw != null && !KotlinUtils.areEqual(apiResponseErrorRaw.code, "-1")) {
                        throw new ResponseException.Api(apiResponseErrorRaw.code,
                                code,
                                apiResponseErrorRaw.title,
                                apiResponseErrorRaw.detail);
                    }
                } catch (JsonDataException e) {
                    // Malformed or truncated JSON is logged and swallowed, so the status still
                    // ends as a Server exception.
                    ErrorLogger.INSTANCE.logError(e);
                } catch (JsonEncodingException e) {
                    ErrorLogger.INSTANCE.logError(e);
                } catch (EOFException e) {
                    ErrorLogger.INSTANCE.logError(e);
                }
            }
            if (rangeStart > code || code > rangeEnd) {
                throw new ResponseException.Server(code);
            }
        }
        // The body was consumed above, so the response gets a fresh copy of it
        BufferedResponseBody newBody = null;
        if (str != null) {
            HttpMediaType mediaType = responseBody != null ? responseBody.contentType() : null;
            newBody = HttpResponseBodyFactory.create(str, mediaType);
        }
        HttpResponseBuilder builder = response.newBuilder();
        builder.body = newBody;
        return builder.build();
    }

}
