package ru.zenriria.devices.arming.entity

/**
 * @Description Открыть диалог-предупреждение при попытке поставить контроллер на охрану
 */
data class OpenAlertDialogFromTryToArmGuardController(
    val textMessage: String
): GuardControllerViewOnClickActionType()
