/* Stand-in for Play services' com.google.android.gms.wearable.Node (see Wearable.java): a watch the phone reaches. */
package com.google.android.gms.wearable;

public interface Node {
    String getId();
}
