/*
 * ActionData payload carrying an activation code, with model and tariff ids both defaulting to 1.
 */
package ru.dorvolio.intercom.devices.provider

class ActionDataCode(
    val activationCode: String,
    val cameraModelId: Int = 1,
    val tariffId: Int = 1
) : ActionData
