package app.callbacks5;

import com.fensatia.sdk.internal.ServiceDescriptor;
import com.fensatia.sdk.internal.OtpContext;

/**
 * Each call pairs a service descriptor with a OtpContext value.
 */
public interface DataCallback {
    void onData(ServiceDescriptor serviceDescriptor, OtpContext otpContext);
}
