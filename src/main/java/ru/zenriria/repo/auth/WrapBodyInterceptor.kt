/*
 * Passes each request on, then swaps the received response's body and status, keeping its other
 * fields through newBuilder.
 */
package ru.zenriria.repo.auth

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

import org.json.JSONObject
import org.koin.core.KoinComponent

//Заворачивает код, тело и заголовки ответа в JSON и отдает его с кодом 200
internal class WrapBodyInterceptor: Interceptor, KoinComponent {

    companion object {
        private const val FIELD_CODE = "code"
        private const val FIELD_DATA = "data"
        private const val FIELD_HEADERS = "headers"
        private const val SUCCESS_CODE = 200
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val headers = response.headers.toMultimap()
        // Keeps only the first value for each header name, so a repeated header loses its later
        // values.
        val headerMap = headers
            .keys
            .zip(headers.entries.map { it.value[0] })
            .toMap()
        val json = JSONObject()
            .put(FIELD_CODE, response.code)
            .put(FIELD_DATA, response.body?.string() ?: "")
            .put(FIELD_HEADERS, JSONObject(headerMap))
        val responseBody = ResponseBody.create(response.body?.contentType(), json.toString())
        return response
            .newBuilder()
            .body(responseBody)
            .code(SUCCESS_CODE)
            .build()
    }
}
