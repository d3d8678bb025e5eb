package app.payment.spi;

import app.payment.PaymentSdk;

/**
 * Supplies the payment SDK instance.
 */
public interface PaymentSdkProvider {
    /**
     * Nothing here says whether each call returns a new or a shared instance.
     */
    PaymentSdk get();
}
