/*
 * Pairs each item with the one before it: a, b, c gives (a, b) and (b, c). The filter drops the
 * shorter trailing buffer that buffer emits on completion.
 */
package ru.zenriria.domain.auth

import io.reactivex.Observable

fun Observable<Any>.toBuffer2(): Observable<Buffer2> {
    return this
        .buffer(2, 1)
        .filter { it.size == 2 }
        .map { Buffer2(it[0], it[1]) }
}
