/*
 * Immutable record of one call; data-class equality over all five fields lets stored calls be
 * matched and removed.
 */
package ru.zenriria.calls

data class Call(
    val callId: String,
    val realm: String,
    val notificationId: Int,
    val type: CallStateType,
    val timestampOfStartCall: Long
)
