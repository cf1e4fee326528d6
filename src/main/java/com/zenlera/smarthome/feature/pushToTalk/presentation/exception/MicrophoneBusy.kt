package com.zenlera.smarthome.feature.pushToTalk.presentation.exception

/**
 * Возникает когда микрофон занят
 */
object MicrophoneBusy : RuntimeException()
