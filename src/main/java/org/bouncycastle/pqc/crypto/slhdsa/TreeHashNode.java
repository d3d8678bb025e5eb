package org.bouncycastle.pqc.crypto.slhdsa;

/**
 * Stand-in for the library's tree-hash stack node (the library's own is package-private): a node
 * value and the height of the subtree it is the root of.
 */
public final class TreeHashNode {
    public final byte[] a;
    public final int b;

    public TreeHashNode(int height, byte[] value) {
        this.b = height;
        this.a = value;
    }
}
