/*
 * A stateless singleton RuntimeException with no message or cause.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.domain.entity

data object AuthTypeNotSupported: RuntimeException()
