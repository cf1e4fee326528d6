// Stand-in for the okhttp-digest library (com.burgstaller.okhttp) that the app carried under this
// package; no served artifact has it. Only the members the app calls.
package ru.zenriria.repo.okhttp_digest.digest;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Route;

/**
 * An authenticator that can sign a new request with what it learned from an earlier challenge.
 */
public interface CachingAuthenticator extends Authenticator {
    Request authenticateWithState(Route route, Request request) throws IOException;
}
