package app.callbacks5;

import com.fensatia.sdk.internal.Jc_2;
import com.fensatia.sdk.internal.n_2;

/**
 * Receives an n_2 result together with the Jc_2 it arrived on.
 */
public interface SdkResultCallback {
    void onResult(n_2 message, Jc_2 connection);
}
