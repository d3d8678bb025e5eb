package app.payment;

/**
 * The app instance's id as ApiConfig looks it up, under the names its readers use: emCertId for
 * the MWS parameters and the em cert id screen, id and tenantId for the 3DS registration requests.
 */
public final class PaymentSdk {
    public final String emCertId;
    public final String id;
    public final String tenantId;

    public PaymentSdk(String emCertId) {
        this.emCertId = emCertId;
        this.id = emCertId;
        this.tenantId = emCertId;
    }
}
