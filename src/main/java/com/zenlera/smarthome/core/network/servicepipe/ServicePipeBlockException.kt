/*
 * Pairs a ServicePipeBlock with a server ResponseException. That exception goes to the wrapping
 * base class and is returned unchanged from getResponseException.
 */
package com.zenlera.smarthome.core.network.servicepipe

import com.zenlera.smarthome.core.network.exception.ResponseException
import com.zenlera.smarthome.core.network.exception.WrappedResponseException

import unnamed.ServicePipeBlock

class ServicePipeBlockException(val block: ServicePipeBlock, val server: ResponseException.Server) :
        WrappedResponseException(server) {

    override fun getResponseException(): ResponseException = server
}
