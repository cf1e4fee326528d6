/*
 * Creates a SIP device for an access control through the MyHome API and wraps the result in a
 * SipDeviceResponse that also carries the place, access control and name. Failures are logged and
 * turned into a response with an empty SipDevice, so subscribers get a value rather than an error.
 */
package ru.dorvolio.intercom.domphone.gateway

import io.reactivex.Observable
import ru.dorvolio.intercom.auth.data.model.SipDevice
import ru.dorvolio.intercom.auth.data.model.SipDeviceResponse
import ru.dorvolio.intercom.core.network.myhome.IMyHomeAPI
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.devices.provider.CreateSipDeviceBody
import ru.zenriria.core.logger.ILogger
import ru.zenriria.core.logger.Logger
import ru.zenriria.core.rx.IDefaultScheduler

class SipDeviceGateway(private val api: IMyHomeAPI,
                       private val scheduler: IDefaultScheduler,
                       private val logger: ILogger,
                       private val storage: Storage) {
    /**
     * The request body carries only the installation id from storage; placeId and accessControlId
     * go in as call arguments, and name is attached locally to the result.
     */
    fun createSipDevice(placeId: Int, accessControlId: Int, name: String): Observable<SipDeviceResponse> =
            api.createSipDevices(placeId, accessControlId, CreateSipDeviceBody(storage.installationId))
                    .map {
                        // Logs the login and realm of the created device before wrapping it.
                        logger.log(Logger.Tag.COMMON, "message" to "create sip device ${it.data.login}",
                                "realm" to "${it.data.realm}")
                        return@map SipDeviceResponse(it.data, placeId, accessControlId, name)
                    }
                    .onErrorReturn {
                        logger.log(Logger.Tag.COMMON, "message" to "error while creating sip device: ${it.localizedMessage}")
                        // A default SipDevice stands in for the device, so callers must check its
                        // contents to tell success from failure.
                        return@onErrorReturn SipDeviceResponse(SipDevice(),
                                placeId, accessControlId, name)
                    }
                    .compose(scheduler.apply())
                    .compose(scheduler.apply())
}
