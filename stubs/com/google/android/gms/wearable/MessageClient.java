/* Stand-in for Play services' com.google.android.gms.wearable.MessageClient (see Wearable.java). */
package com.google.android.gms.wearable;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;

public class MessageClient {

    static final MessageClient INSTANCE = new MessageClient();

    private int lastRequestId;

    /** Sends data on path to a connected node; fails for a node that is not connected. Answers the request id. */
    public synchronized Task<Integer> sendMessage(String nodeId, String path, byte[] data) {
        for (Node node : NodeClient.CONNECTED) {
            if (node.getId().equals(nodeId)) {
                Log.i("Wearable", "to " + nodeId + " " + path + " " + new String(data, StandardCharsets.UTF_8));
                return Tasks.forResult(++lastRequestId);
            }
        }
        return Tasks.forException(new IllegalStateException("node " + nodeId + " is not connected"));
    }
}
