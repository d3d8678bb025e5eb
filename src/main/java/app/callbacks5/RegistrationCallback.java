package app.callbacks5;

import com.fensatia.sdk.internal.c_2;

/**
 * Both outcomes receive the same c_2 argument type.
 */
public interface RegistrationCallback {
    void onRegistered(c_2 context);
    void onRegistrationFailed(c_2 context);
}
