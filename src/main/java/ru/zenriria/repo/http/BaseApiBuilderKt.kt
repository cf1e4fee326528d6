/*
 * Adds Kotlin extensions that let OkHttp builder chains add interceptors conditionally or in bulk.
 */
@file:JvmName("BaseApiBuilderKt")

package ru.zenriria.repo.http

import okhttp3.Interceptor
import okhttp3.OkHttpClient

internal fun OkHttpClient.Builder.addInterceptorIfNeed(
    need: Boolean,
    interceptor: Interceptor
): OkHttpClient.Builder {
    if (need) {
        addInterceptor(interceptor)
    }
    return this
}

/**
 * Interceptors are added in array order, which becomes their order in the chain.
 */
internal fun OkHttpClient.Builder.addInterceptors(interceptors: Array<out Interceptor>): OkHttpClient.Builder {
    interceptors.forEach { addInterceptor(it) }
    return this
}
