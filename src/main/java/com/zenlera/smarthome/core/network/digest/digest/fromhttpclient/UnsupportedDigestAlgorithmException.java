package com.zenlera.smarthome.core.network.digest.digest.fromhttpclient;

/**
 * This exception can be thrown to indicate an unsupported algorithm.
 */
public class UnsupportedDigestAlgorithmException extends IllegalStateException {
}
