/*
 * One-method contract receiving a ServiceDescriptor together with a ChallengeCallback.
 */
package app.listeners3;

import com.fensatia.sdk.internal.ServiceDescriptor;

public interface CallbackDispatcher {

    void dispatch(ServiceDescriptor service, ChallengeCallback callback);
}
