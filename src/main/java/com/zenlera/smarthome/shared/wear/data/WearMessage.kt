package com.zenlera.smarthome.shared.wear.data

/**
 * The snapshot result's name for the payloads sent to the watch.
 */
typealias WearMessage = unnamed.WearData
