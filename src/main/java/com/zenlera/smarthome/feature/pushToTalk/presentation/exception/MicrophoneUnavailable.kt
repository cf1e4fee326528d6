package com.zenlera.smarthome.feature.pushToTalk.presentation.exception

/**
 * Возникает когда микрофон недоступен
 */
object MicrophoneUnavailable : RuntimeException()
