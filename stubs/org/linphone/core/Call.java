/*
 * Stand-in for Linphone's org.linphone.core.Call (the Linphone SDK is not served): one SIP call as the app's
 * siphone module sees it. Only the members the app calls. The Core stand-in places and receives no real call.
 */
package org.linphone.core;

public interface Call {
    enum State {
        IncomingReceived,
        Connected,
        End,
        Error,
        Released
    }

    State getState();

    String getRemoteAddressAsString();

    int accept();

    int terminate();

    int sendDtmf(char dtmf);
}
