/*
 * Receives a service descriptor when a state is entered and again when it is exited.
 */
package app.callbacks5;

import com.fensatia.sdk.internal.ServiceDescriptor;

public interface StateCallback {
    void onStateEntered(ServiceDescriptor serviceDescriptor);
    void onStateExited(ServiceDescriptor serviceDescriptor);
}
