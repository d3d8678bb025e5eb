package app.callbacks5;

import com.fensatia.sdk.internal.Y7_2;
import com.fensatia.sdk.internal.y0_2;

/**
 * Each call pairs a service descriptor with a y0_2 value.
 */
public interface DataCallback {
    void onData(Y7_2 serviceDescriptor, y0_2 otpContext);
}
