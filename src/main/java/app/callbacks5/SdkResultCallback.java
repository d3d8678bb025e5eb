package app.callbacks5;

import com.fensatia.sdk.internal.HttpConnection;
import app.session4.SettingsState;

/**
 * Receives an SettingsState result together with the HttpConnection it arrived on.
 */
public interface SdkResultCallback {
    void onResult(SettingsState message, HttpConnection connection);
}
