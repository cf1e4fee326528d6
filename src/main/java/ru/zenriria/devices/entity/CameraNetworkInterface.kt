package ru.zenriria.devices.entity

/**
 * Сетевой интерфейс камеры.
 *
 * @property ip IP-адрес камеры
 * @property name Имя сетевого интерфейса камеры
 * @property type Тип сетевого интерфейса камеры
 * @property enabled Активность сетевого интерфейса камеры
 * @property mac MAC-адрес камеры
 * @property gateway Шлюз камеры
 * @property mask Маска сетевого интерфейса камеры
 * @property ap Точка доступа Wi-Fi
 */
data class CameraNetworkInterface(
    val ip: String = "",
    val name: String = "",
    val type: String = "",
    val enabled: Boolean = false,
    val mac: String = "",
    val gateway: String = "",
    val mask: String = "",
    val ap: CameraAccessPoint? = null,
)
