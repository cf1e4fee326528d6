package ru.zenriria.devices.arming.entity

/**
 * @Description Информация об отображении элементов управления отметкой охраны
 */
data class GuardControllerViewStateData(
    val viewState: GuardControllerViewState,
    val onClickActionType: GuardControllerViewOnClickActionType
)
