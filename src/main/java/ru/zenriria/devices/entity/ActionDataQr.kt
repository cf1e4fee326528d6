package ru.zenriria.devices.entity

/**
 * Тело команды ActionType.CHECK_QR avto для определения возможности подключения
 *
 * @property qrCodeValue строка QR кода
 */
class ActionDataQr(
    val qrCodeValue: String
) : ActionData
