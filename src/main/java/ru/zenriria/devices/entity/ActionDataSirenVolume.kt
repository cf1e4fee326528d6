package ru.zenriria.devices.entity

import ru.zenriria.devices.entity.devicesData.properties.livicom.SirenVolume

/**
 * Тело команды ActionType.SET_SIREN_VOLUME для отправки установки громкости сирены
 *
 * @property volume выбранная громкость
 */
class ActionDataSirenVolume(
    val volume: SirenVolume
): ActionData
