/*
 * Defines an unchecked exception that carries no message or cause.
 */
package com.zenlera.smarthome.feature.chat.ntk.domain.entity

class InvalidDepartmentException : RuntimeException()
