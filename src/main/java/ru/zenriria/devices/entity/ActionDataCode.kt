package ru.zenriria.devices.entity

/**
 * Тело команды ActionType.START для запуска подключения видеонаблюдения
 *
 * @property activationCode код видеонаблюдения
 * @property cameraModelId выбранный тип камеры
 * @property tariffId выбранный тариф
 */
class ActionDataCode(
    val activationCode: String,
    val cameraModelId: Int = 1,
    val tariffId : Int = 1,
): ActionData
