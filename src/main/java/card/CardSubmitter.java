package card;

import app.core.model.AuthRequestData;
import app.core.model.PaymentProvider;
import callback.ResultCallback;

/**
 * Sends a wallet card request to the wallet backend (ProvisioningClient): a card to submit, or a
 * card for a payment provider with its merchant id and filter; the answer goes to the callback.
 */
public interface CardSubmitter {
    void submitCard(AuthRequestData data, ResultCallback callback);

    void submitPaymentCard(PaymentProvider provider, AuthRequestData data, String merchantId, String filter, ResultCallback callback);
}
