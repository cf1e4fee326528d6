/*
 * Marker type for the listener that ApiErrorInterceptor tells of connection failures.
 */
package com.zenlera.smarthome.core.network.exception;

public interface ConnectionErrorListener {
}
