/*
 * Callback interface receiving a root detection result as two ints.
 */
package com.fensatia.sdk.internal;

public interface RootDetectionListener {
    void onRootDetectionResultReceived(int i, int i2);
}
