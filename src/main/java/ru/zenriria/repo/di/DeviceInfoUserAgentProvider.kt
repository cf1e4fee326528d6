/*
 * Supplies the socket layer's user-agent string by returning DeviceInfoConfigurator's device info
 * on each call.
 */
package ru.zenriria.repo.di

import ru.zenriria.device_info.DeviceInfoConfigurator
import ru.zenriria.socket.SocketUserAgentProvider

internal class DeviceInfoUserAgentProvider: SocketUserAgentProvider {

    override fun userAgent(): String = DeviceInfoConfigurator.getDeviceInfo()
}
