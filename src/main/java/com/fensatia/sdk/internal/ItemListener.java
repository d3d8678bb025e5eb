package com.fensatia.sdk.internal;

/**
 * Told when a StreamAdapter is added, removed, or moved to an index.
 */
public interface ItemListener {

    void onRemoved(StreamAdapter adapter);

    void onMoved(StreamAdapter adapter, int index);

    void onAdded(StreamAdapter adapter);

    /** A record of the store changed (the one-argument notice the listeners handle as onRemoved). */
    default void onChanged(StreamAdapter adapter) {
        onRemoved(adapter);
    }
}
