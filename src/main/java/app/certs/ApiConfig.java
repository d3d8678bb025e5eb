package app.certs;

import app.connection.TransaktConnectionManager;
import app.error.ApiException;
import app.payment.PaymentSdk;
import app.payment.spi.PaymentSdkProvider;
import com.fensatia.sdk.internal.ServiceDescriptor;
import lombok.SneakyThrows;

/**
 * Looks up this app instance's id at the SDK: the id of the app's service once it is registered
 * there (the emCertId the MWS requests carry as a third-party app instance id).
 */
public final class ApiConfig implements PaymentSdkProvider {
    public final TransaktConnectionManager connectionManager;

    public ApiConfig(TransaktConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    /**
     * Connects first, so an offline device fails with the connection manager's ApiException. An
     * unregistered service gives a null id.
     */
    @Override
    @SneakyThrows
    public PaymentSdk get() {
        TransaktConnectionManager manager = this.connectionManager;
        ServiceDescriptor service = manager.getConnectedDelegate().findSession(manager.sdkKey);
        return new PaymentSdk(service.isRegistered() ? service.getLabel() : null);
    }
}
