/* Stand-in for Play services' com.google.android.gms.wearable.NodeClient (see Wearable.java). */
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NodeClient {

    static final NodeClient INSTANCE = new NodeClient();

    /** The watches connected to this phone. */
    static final List<Node> CONNECTED = new CopyOnWriteArrayList<>();

    public Task<List<Node>> getConnectedNodes() {
        return Tasks.forResult(new ArrayList<>(CONNECTED));
    }
}
