/*
 * Converts between milliseconds and seconds through TimeUnit, both as extensions and as plain
 * functions.
 */
package ru.zenriria.core.ext

import java.util.concurrent.TimeUnit

/**
 * Milliseconds to whole seconds, rounded down.
 */
fun Long.msToS(): Long = TimeUnit.MILLISECONDS.toSeconds(this)

/**
 * TimeUnit saturates at Long.MAX_VALUE or MIN_VALUE instead of overflowing.
 */
fun Long.sToMs(): Long = TimeUnit.SECONDS.toMillis(this)

/**
 * A top-level msToS(Long) and Long.msToS() share one JVM signature, so a distinct JVM name is
 * required.
 */
@JvmName("msToSOf")
fun msToS(ms: Long): Long = ms.msToS()

@JvmName("sToMsOf")
fun sToMs(s: Long): Long = s.sToMs()
