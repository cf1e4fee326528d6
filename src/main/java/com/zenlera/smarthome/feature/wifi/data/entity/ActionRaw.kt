package com.zenlera.smarthome.feature.wifi.data.entity

/**
 * A camera action's answer, as the add master's storage reads it (type, label text, optional delay).
 */
typealias ActionRaw = com.zenlera.smarthome.feature.add.master.repo.storage.ActionRaw
