/*
 * Defines the closed set of access-key failures. Each one wraps the ResponseException it came from
 * and carries an optional message. Because the class is sealed, a when over it can cover every
 * case without an else branch. Being data classes, two failures are equal when their message and
 * wrapped exception are equal.
 */
package com.zenlera.smarthome.feature.accesskeys.domain.master

import com.zenlera.smarthome.core.network.exception.ResponseException
import com.zenlera.smarthome.core.network.exception.WrappedResponseException

/**
 * Only e is passed on to WrappedResponseException, while errorMessage is open so that each
 * subclass's own property is the one callers read.
 */
sealed class AccessKeyException(
    open val errorMessage: String?,
    e: ResponseException
) : WrappedResponseException(e) {
    data class IncorrectAccessKeyCode(
        override val errorMessage: String?,
        override val originalException: ResponseException
    ):AccessKeyException(errorMessage, originalException)
    data class AccessKeyAlreadyActivatedForPlace(
        override val errorMessage: String?,
        override val originalException: ResponseException
    ):AccessKeyException(errorMessage, originalException)
    data class AccessKeyNotConnectedToIntercom(
        override val errorMessage: String?,
        override val originalException: ResponseException
    ):AccessKeyException(errorMessage, originalException)
    data class AccessKeyNotIdentified(
        override val errorMessage: String?,
        override val originalException: ResponseException
    ):AccessKeyException(errorMessage, originalException)
    data class AccessKeyIsBusy(
        override val errorMessage: String?,
        override val originalException: ResponseException
    ):AccessKeyException(errorMessage, originalException)
}
