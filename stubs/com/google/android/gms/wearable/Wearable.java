/*
 * Stand-in for Play services' Wearable data layer (com.google.android.gms.wearable), which no registry here serves.
 * Only what the app calls: Wearable.getNodeClient / getMessageClient, NodeClient.getConnectedNodes,
 * MessageClient.sendMessage and Node.getId. A watch is not emulated: the connected nodes are the ones this process
 * holds (none until a watch joins), and a message sent to a connected node is logged.
 */
package com.google.android.gms.wearable;

import android.content.Context;

public final class Wearable {

    private Wearable() {
    }

    public static NodeClient getNodeClient(Context context) {
        return NodeClient.INSTANCE;
    }

    public static MessageClient getMessageClient(Context context) {
        return MessageClient.INSTANCE;
    }
}
