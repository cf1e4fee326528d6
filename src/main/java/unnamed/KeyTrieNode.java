/*
 * Builds a trie keyed by code points: insert walks a key from position i to i2, creating a child
 * for each missing code point, and stores the key on the node reached for the code point at i2.
 */
package unnamed;

import android.util.SparseArray;

public final class KeyTrieNode {
    public final SparseArray<KeyTrieNode> children;
    public Key value;

    public KeyTrieNode(int i) {
        this.children = new SparseArray<>(i);
    }

    public final void insert(Key key, int i, int i2) {
        KeyTrieNode keyTrieNode;
        SparseArray<KeyTrieNode> sparseArray = this.children;
        int codepoint = key.codepointAt(i);
        if (sparseArray == null) {
            keyTrieNode = null;
        } else {
            keyTrieNode = (KeyTrieNode) sparseArray.get(codepoint);
        }
        if (keyTrieNode == null) {
            keyTrieNode = new KeyTrieNode(1);
            sparseArray.put(key.codepointAt(i), keyTrieNode);
        }
        // Once i reaches i2, the child just found or created is the last node on the path, so it
        // takes the key.
        if (i2 > i) {
            keyTrieNode.insert(key, i + 1, i2);
        } else {
            keyTrieNode.value = key;
        }
    }
}
