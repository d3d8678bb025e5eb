package app.callbacks5;

import com.fensatia.sdk.internal.ConnectionContext;

/**
 * Both outcomes receive the same ConnectionContext argument type.
 */
public interface RegistrationCallback {
    void onRegistered(ConnectionContext context);
    void onRegistrationFailed(ConnectionContext context);
}
