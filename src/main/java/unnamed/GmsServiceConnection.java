/*
 * Connects an Android service binding to a ConnectionManager. On connect it stores a broker for
 * the binder in the manager's shared `service` field under the manager's lock, then posts a
 * message carrying this connection's id to the manager's handler. On disconnect it clears that
 * field under the same lock and posts a different message. A null binder is passed to the
 * manager's static handler instead of being stored.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final ConnectionManager manager;
    public final int connectionId;

    public GmsServiceConnection(ConnectionManager connectionManager, int i) {
        this.manager = connectionManager;
        this.connectionId = i;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        if (iBinder == null) {
            ConnectionManager.handleNullBinder(this.manager);
            return;
        }
        synchronized (this.manager.lock) {
            ConnectionManager connectionManager = this.manager;
            // queryLocalInterface returns the service object directly when it is a ServiceBroker
            // (for example, in the same process); otherwise the raw binder is wrapped in a new
            // ServiceBroker.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            if (queryLocalInterface instanceof ServiceBroker) {
                connectionManager.service = (ServiceBroker) queryLocalInterface;
            } else {
                connectionManager.service = new ServiceBroker(iBinder);
            }
        }
        ConnectionManager connectionManager2 = this.manager;
        int i = this.connectionId;
        connectionManager2.getClass();
        ConnectionTask connectionTask = new ConnectionTask(connectionManager2, 0);
        Handler handler = connectionManager2.handler;
        // The message carries the connection id as arg1, -1 as arg2 and the task as obj; it is
        // sent after the lock is released.
        handler.sendMessage(handler.obtainMessage(7, i, -1, connectionTask));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.manager.lock) {
            ConnectionManager connectionManager = this.manager;
            connectionManager.service = null;
        }
        int i = this.connectionId;
        Handler handler = this.manager.handler;
        // The disconnect message carries the connection id as arg1 and 1 as arg2, with no object
        // attached.
        handler.sendMessage(handler.obtainMessage(6, i, 1));
    }
}
