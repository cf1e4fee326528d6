// Stand-in for the LoggingInterceptor library (com.ihsanbal.logging), which no registry here serves.
// Only the members the app calls.
package com.ihsanbal.logging;

public enum Level {
    /** The request line, then the response code and time taken. */
    BASIC
}
