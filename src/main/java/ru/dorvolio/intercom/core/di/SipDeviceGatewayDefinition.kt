/*
 * Wires SipDeviceGateway to the MyHome API, default scheduler, logger and Storage resolved from
 * the scope. appModule binds the concrete class as a factory, so each lookup, including the one
 * made when SipInteractor is first created, builds a new gateway.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.dorvolio.intercom.core.network.myhome.IMyHomeAPI
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.domphone.gateway.SipDeviceGateway
import ru.zenriria.core.logger.ILogger
import ru.zenriria.core.rx.IDefaultScheduler

internal val SipDeviceGatewayDefinition: Scope.(parametersHolder: DefinitionParameters) -> SipDeviceGateway = {
    val myHomeAPI = get<IMyHomeAPI>()
    val scheduler = get<IDefaultScheduler>()
    val logger = get<ILogger>()
    val storage = get<Storage>()
    SipDeviceGateway(myHomeAPI, scheduler, logger, storage)
}
