package callback;

import app.core.error.TpcException;
import app.core.model.ResultProvider;

/**
 * Callback of a wallet (TPC) call: the result, an error, or the end of the call. The same callback
 * as app.core.callback.ResultCallback, whose onFailure is onError here, so one callback object
 * serves both names (the wallet set-up in ModuleLambda hands its callback to both). The wallet
 * callbacks of app.crypto3 implement this one, under its names; the other names are aliases.
 */
public interface ResultCallback<T> extends app.core.callback.ResultCallback {
    void onResult(ResultProvider result);

    void onError(TpcException error);

    void onComplete();

    @Override
    default void onFailure(TpcException error) {
        onError(error);
    }

    /**
     * onComplete under the name WalletPaymentGateway calls when a request starts (SamsungPayBridge
     * calls onComplete at the same point).
     */
    default void onStarted() {
        onComplete();
    }

    /** onComplete under the name that PushProvisionTask calls on its delegate. */
    default void onCancel() {
        onComplete();
    }

    /** onError under the name that SecurityProbe calls on its listener. */
    default void onStatus(TpcException error) {
        onError(error);
    }

    /** onResult under the name that the app.network2 callbacks call; T is the provider's result. */
    default void onSuccess(ResultProvider<T> result) {
        onResult(result);
    }
}
