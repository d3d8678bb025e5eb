package app.core.callback;

import app.core.error.TpcException;
import app.core.model.ResultProvider;

/**
 * Receives the outcome of a wallet payment call (app.crypto3): a provider of the result value,
 * a failure, and the end of the call.
 */
public interface ResultCallback {
    void onResult(ResultProvider result);

    void onFailure(TpcException error);

    void onComplete();

    /** onFailure under the name that the Samsung Pay callbacks (StatusCallback, CardListCallback) call. */
    default void onError(TpcException error) {
        onFailure(error);
    }

    /** onResult under the name that the Huawei Pay service callback (nfc.CallbackStub) calls. */
    default void dispatch(ResultProvider result) {
        onResult(result);
    }

    /** onResult under the name that the Samsung Pay listeners call. */
    default void forward(ResultProvider result) {
        onResult(result);
    }

    /** onFailure under the name that the Samsung Pay listeners call. */
    default void forwardResult(TpcException error) {
        onFailure(error);
    }

    /** onComplete under the name that the Samsung Pay listeners call. */
    default void forwardDone() {
        onComplete();
    }
}
