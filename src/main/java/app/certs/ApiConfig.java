package app.certs;

import app.connection.TransaktConnectionManager;
import app.error.ApiException;
import app.payment.PaymentSdk;
import com.fensatia.sdk.internal.ServiceDescriptor;

/**
 * Looks up this app instance's id at the SDK: the id of the app's service once it is registered
 * there (the emCertId the MWS requests carry as a third-party app instance id).
 */
public final class ApiConfig {
    public final TransaktConnectionManager connectionManager;

    public ApiConfig(TransaktConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    /**
     * Connects first, so an offline device fails with the connection manager's ApiException. An
     * unregistered service gives a null id.
     */
    public PaymentSdk get() throws ApiException {
        TransaktConnectionManager manager = this.connectionManager;
        ServiceDescriptor service = manager.getConnectedDelegate().findSession(manager.sdkKey);
        return new PaymentSdk(service.isRegistered() ? service.getLabel() : null);
    }
}
