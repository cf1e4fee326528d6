package ru.zenriria.devices.entity

/**
 * Ответ на запрос [arming, disarming, panic-on, panic-off, updateArmingStateController]
 */
class ArmingResponse(
    val data: Arming
)
