package ru.zenriria.devices.arming.entity

/**
 * @Description Открыть диалог-предупреждение при попытке снять контроллер с охраны
 */
data class OpenAlertDialogFromTryToDisarmGuardController(
    val textMessage: String
): GuardControllerViewOnClickActionType()
