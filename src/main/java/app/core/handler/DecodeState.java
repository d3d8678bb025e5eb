package app.core.handler;

import android.content.Intent;

import kotlinx.coroutines.channels.ProducerScope;

import app.core.callback.ResultCallback;
import app.core.error.TpcError;
import app.core.error.TpcException;
import app.core.model.AuthRequestData;
import app.core.model.ServiceAdapter;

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

    /** Authorizes the request in the wallet. */
    public void authorize(AuthRequestData authRequestData, ResultCallback callback) {
        unsupported(callback);
    }

    /** Refreshes the wallet's state for the request. */
    public void refresh(AuthRequestData authRequestData, ResultCallback callback) {
        unsupported(callback);
    }

    /** Verifies the request in the wallet. */
    public void verify(AuthRequestData authRequestData, ResultCallback callback) {
        unsupported(callback);
    }

    /** Verifies the request for one token of the wallet. */
    public void verify(AuthRequestData authRequestData, String tokenReferenceId, ResultCallback callback) {
        unsupported(callback);
    }

    /** Switches the wallet's payments on; a wallet without that switch does nothing. */
    public void enable() {
    }

    /** Switches the wallet's payments off; a wallet without that switch does nothing. */
    public void disable() {
    }

    /** The result of an activity that the wallet started (its push provisioning screen); a wallet without one ignores it. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Registers the wallet's data-changed listener, which feeds statusChannel; a wallet without one does nothing. */
    public void initSamsungPay(ProducerScope statusChannel) {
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
