package ru.zenriria.devices.entity

/**
 * Параметры детекции движения
 *
 * @property active Камера включается (1)/выключается (0) при детекции движения
 * @property resolution Разрешение камеры
 * @property sensitivity Чувствительность детектора движения
 * @property minSensitivityValue Минимальная чувствительность детектора движения
 * @property maxSensitivityValue Максимальная чувствительность детектора движения
 * @property rects Прямоугольники детекции движения
 */
data class CameraMotionDetectionParameters(
    val active: Int = 0,
    val resolution: String = "",
    val sensitivity: Int = 0,
    val minSensitivityValue: Int = 0,
    val maxSensitivityValue: Int = 0,
    val rects: List<String> = mutableListOf(),
)
