package com.zenlera.smarthome.shared.wear.data

import com.squareup.moshi.JsonClass
import unnamed.WearData

/**
 * Результат открытия двери:
 *   - localId (в JSON — id) — локальный идентификатор двери
 *   - success — успешность операции
 *   - temporaryCode — временный код (может быть null)
 */
@JsonClass(generateAdapter = true)
data class OpenDoorResultWear(
    val localId: Long,
    val success: Boolean,
    val temporaryCode: String?
) : WearData
