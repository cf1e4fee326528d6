/*
 * A stateless singleton RuntimeException with no message or cause.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.socket.data.mappers

data object PayloadParsingException: RuntimeException()
