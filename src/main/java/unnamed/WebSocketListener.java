/*
 * Turns WebSocket callbacks into calls on a WebSocketTransport and its WebSocketClient. onOpen
 * stores the socket, notes whether the response had Sec-WebSocket-Accept, saves cookies and moves
 * the shared openState from PENDING to OPENED; onFailure tries to store the throwable there
 * instead. onMessage parses text into frames and dispatches them only while this transport is the
 * owner's activeTransport. onClosed and parse errors end the transport through fail.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URI;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.TreeMap;

/**
 * WebSocket listener to receive events from a web-socket connection.
 * 
 */
public final class WebSocketListener extends SocketEventHandler {

    /**
     * Its owner and session fields are cast to WebSocketClient, so any other type fails those
     * casts.
     */
    public final WebSocketTransport client;

    /**
     * Instantiates a new web socket listener.
     * 
     * @param client
     *            the client
     */
    public WebSocketListener(WebSocketTransport client) {
        this.client = client;
    }

    @Override
    public final void onClosed(WebSocketRef webSocket, int code, String reason) {
        // A close that arrives when the transport is no longer connected is ignored.
        if (client.isConnected()) {
            if (((WebSocketClient) client.owner).logger.isDebugEnabled()) {
                ((WebSocketClient) client.owner).logger.debugPair(code, reason, "Closed websocket connection {}/{}");
            }
            client.disconnect();
            // E.g. code 1000 with reason bye gives the message "Connection closed 1000 bye".
            IOException cause = new EOFException("Connection closed " + code + " " + reason);
            client.fail(cause);
        }
    }

    @Override
    public final void onFailure(LiveWebSocket webSocket, Throwable t, HttpResponse response) {
        OpenFuture state = (OpenFuture) client.openState;
        // If openState was still PENDING, the throwable becomes its outcome. If the state was
        // already settled, the error goes to client.fail instead. complete runs in both cases.
        boolean updated = AtomicStates.compareAndSet(state, OpenFuture.PENDING, t);
        state.complete();
        if (!updated) {
            client.fail(t);
        }
    }

    @Override
    public final void onMessage(WebSocketRef webSocket, String text) {
        try {
            // Parsing comes before the active-transport check, so a malformed message fails the
            // client even from a transport that has been replaced.
            ArrayList frames = WebSocketClient.parseMessages((WebSocketClient) client.owner, text);
            WebSocketClient session;
            boolean isCurrent;
            // activeTransport is read under the owner's lock; messages from a transport that is no
            // longer active are logged at debug level and dropped.
            synchronized (client.owner) {
                session = (WebSocketClient) client.owner;
                isCurrent = client == session.activeTransport;
            }
            if (isCurrent) {
                if (session.logger.isDebugEnabled()) {
                    ((WebSocketClient) client.owner).logger.debugValue(text, "Received messages {}");
                }
                client.dispatch(frames);
            } else {
                if (session.logger.isDebugEnabled()) {
                    ((WebSocketClient) client.owner).logger.debugValue(text, "Discarded messages {}");
                }
            }
        } catch (ParseException e) {
            // abort is sent only while connected, but fail runs either way.
            if (client.isConnected()) {
                client.abort("Exception");
            }
            client.fail(e);
        }
    }

    @Override
    public final void onOpen(LiveWebSocket webSocket, HttpResponse response) {
        // Publishes the socket under the transport's lock.
        synchronized (client) {
            client.webSocket = webSocket;
        }
        ((WebSocketClient) client.session).acceptHeaderSeen = HttpResponse.header(response, "Sec-WebSocket-Accept") != null;
        WebSocketClient session = (WebSocketClient) client.session;
        TreeMap headers = response.headers.toMultimap();
        try {
            // Response headers go to a CookieManager with ACCEPT_ALL, which stores cookies in
            // session.cookieStore for session.url. An IOException is only logged, and opening
            // continues.
            new CookieManager(session.cookieStore, CookiePolicy.ACCEPT_ALL).put(URI.create(session.url), headers);
        } catch (IOException e) {
            if (session.logger.isDebugEnabled()) {
                session.logger.debugError("Could not parse cookies", e);
            }
        }
        if (((WebSocketClient) client.session).logger.isDebugEnabled()) {
            ((WebSocketClient) client.session).logger.debugValue(webSocket, "Opened {}");
        }
        OpenFuture state = (OpenFuture) client.openState;
        OpenResult opened = OpenFuture.OPENED;
        // The result is ignored: if onFailure already stored a throwable, the state keeps it, and
        // complete still runs.
        AtomicStates.compareAndSet(state, OpenFuture.PENDING, opened);
        state.complete();
    }
}
