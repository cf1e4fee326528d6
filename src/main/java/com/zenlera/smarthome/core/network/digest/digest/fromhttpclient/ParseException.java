package com.zenlera.smarthome.core.network.digest.digest.fromhttpclient;

/**
 * This exception can be thrown to indicate a parse failure.
 */
public class ParseException extends RuntimeException {

    /**
     * Carries no message or cause; callers learn only that parsing failed.
     */
    public ParseException() {
    }
}
