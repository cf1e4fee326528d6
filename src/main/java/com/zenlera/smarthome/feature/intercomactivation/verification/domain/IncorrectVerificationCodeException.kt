/*
 * Gives a failed verification caused by a wrong code its own exception type, keeping the
 * underlying ResponseException reachable through originalException.
 */
package com.zenlera.smarthome.feature.intercomactivation.verification.domain

import com.zenlera.smarthome.core.network.exception.ResponseException
import com.zenlera.smarthome.core.network.exception.WrappedResponseException

data class IncorrectVerificationCodeException(
    override val originalException: ResponseException
) : WrappedResponseException(originalException)
