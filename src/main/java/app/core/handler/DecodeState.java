package app.core.handler;

import android.content.Intent;

import app.core.callback.ResultCallback;
import app.core.error.TpcError;
import app.core.error.TpcException;
import app.core.model.AuthRequestData;
import app.core.model.ServiceAdapter;
import com.samsung.android.sdk.samsungpay.v2.payment.g_2;

/**
 * The payment handler of one wallet (PaymentProvider.getPayHandler: the default pay handler,
 * Google Pay, Samsung Pay or Huawei Pay). Each handler overrides the operations its wallet offers;
 * an operation it does not offer reports TPC_UNSUPPORTED_OPERATION to the callback.
 */
public abstract class DecodeState {

    /** Sends an authentication request with the device's key data (provisioning step). */
    public void handleRequest(AuthRequestData authRequestData, String publicKeyId, ServiceAdapter service, String identifier,
            ResultCallback callback) {
        unsupported(callback);
    }

    /** handleRequest under the name the provisioning store step calls. */
    public final void submit(AuthRequestData authRequestData, String publicKeyId, ServiceAdapter service, String identifier,
            ResultCallback callback) {
        handleRequest(authRequestData, publicKeyId, service, identifier, callback);
    }

    /**
     * The card's state in the wallet (GooglePayManager's "GP" request, SamsungPayManager.getCardState):
     * WalletPaymentGateway and SamsungPayBridge answer it.
     */
    public void authorize(AuthRequestData authRequestData, ResultCallback callback) {
        unsupported(callback);
    }

    /** Adds the card to the wallet where the wallet does it in one step (SamsungPayManager.addCard). */
    public void refresh(AuthRequestData authRequestData, ResultCallback callback) {
        unsupported(callback);
    }

    /** Adds the card to the wallet by push provisioning (GooglePayManager.start, WalletPaymentGateway). */
    public void verify(AuthRequestData authRequestData, ResultCallback callback) {
        unsupported(callback);
    }

    /** Verifies one token of the card in the wallet (GooglePayManager.verify, WalletPaymentGateway). */
    public void verify(AuthRequestData authRequestData, String tokenReferenceId, ResultCallback callback) {
        unsupported(callback);
    }

    /** Updates the wallet app (SamsungPayManager.enableCard: SamsungPayBridge opens its update page); others do nothing. */
    public void enable() {
    }

    /** Completes the wallet's set-up (SamsungPayManager.disableCard: SamsungPayBridge activates it); others do nothing. */
    public void disable() {
    }

    /**
     * Hands the wallet's status channel to the wallet (a g_2 of kind 2 carrying the ProducerScope,
     * from GooglePayManager's ResultDeliveryAction); a wallet without status events does nothing.
     */
    public void addListener(g_2 listener) {
    }

    /** The result of a wallet screen that the handler started; a wallet that starts none ignores it. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** onActivityResult under the name the Google Pay push provisioning result (PushProvisioningLambda) calls. */
    public final void handleActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    /** Releases what the wallet holds for the session (its listeners); a wallet without any does nothing. */
    public void onRelease() {
    }

    /** onRelease under the name the Google Pay startup job calls. */
    public final void release() {
        onRelease();
    }

    protected static void unsupported(ResultCallback callback) {
        TpcError error = TpcError.TPC_UNSUPPORTED_OPERATION;
        TpcException exception = new TpcException(error.getMessage());
        exception.error = error;
        callback.onFailure(exception);
    }
}
