package app.callbacks5;

import com.fensatia.sdk.internal.Y7_2;

/**
 * Entered and exited calls each name the same descriptor type.
 */
public interface StateCallback {
    void onStateEntered(Y7_2 serviceDescriptor);
    void onStateExited(Y7_2 serviceDescriptor);
}
