package ru.zenriria.test

import io.reactivex.Observable

/**
 * Consecutive items in overlapping pairs: A, B, C gives (A, B), (B, C).
 */
fun <T> Observable<T>.toBuffer2(): Observable<LastToCurrent<T>> {
    return this
        .buffer(2, 1)
        .filter { it.size == 2 }
        .map { LastToCurrent(it[0], it[1]) }
}

data class LastToCurrent<T>(val last: T, val current: T)
