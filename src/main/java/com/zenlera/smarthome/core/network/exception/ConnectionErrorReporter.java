/*
 * Reports connection failures without blocking the caller. reportConnection hands the exception
 * and this reporter, with its state store, scope and notifier, to a ConnectionErrorReportTask
 * launched on the shared I/O coroutine scope, and then returns at once.
 */
package com.zenlera.smarthome.core.network.exception;

import unnamed.ConnectionNotifier;
import unnamed.ConnectionStateStore;
import unnamed.CoroutineScopes;
import unnamed.KotlinUtils;
import unnamed.ScopeProvider;

public final class ConnectionErrorReporter implements ConnectionErrorListener {
    public final ConnectionStateStore connectionState;
    public final ScopeProvider scope;
    public final ConnectionNotifier notifier;

    public ConnectionErrorReporter(ScopeProvider scope, ConnectionStateStore connectionState, ConnectionNotifier notifier) {
        super();
        this.connectionState = connectionState;
        this.scope = scope;
        this.notifier = notifier;
    }

    public final void reportConnection(ResponseException.Connection t) {
        KotlinUtils.launch(CoroutineScopes.ioScope, null, null, new ConnectionErrorReportTask(this, t, null), 3);
    }
}
